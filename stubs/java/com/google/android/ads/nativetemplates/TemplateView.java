// Stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native ad templates, not served by any
// registry here): only what the app calls. The stand-in ad service delivers no native ad, so nothing is ever shown.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
