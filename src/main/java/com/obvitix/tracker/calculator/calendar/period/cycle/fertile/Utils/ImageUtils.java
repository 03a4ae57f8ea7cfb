/*
 * Tints an ImageView by resolving a color resource ID against the view's context and applying it
 * with SRC_IN, which keeps only the image's alpha shape.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class ImageUtils {
    public static void setTint(ImageView imageView, int colorId) {
        imageView.setColorFilter(ContextCompat.getColor(
                imageView.getContext(), colorId), PorterDuff.Mode.SRC_IN);
    }


}
