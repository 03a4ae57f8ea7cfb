/*
 * Wraps single uses of Android members whose availability depends on the API level in static
 * methods, so callers can keep each use behind their own version check. The methods share no state
 * and need no call order; each passes its arguments straight to one field write, constructor or
 * instance method.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Outlined calls to platform members that are not available on every API level.
 */
public final class ApiModelHelper {
    public static void noop() {
    }

    /**
     * Writes the field on the caller's options object in place; a null options argument throws
     * NullPointerException.
     */
    public static void setOutConfig(BitmapFactory.Options options,
            Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }

    /**
     * Passes all six arguments unchanged and in the same order to the RecyclerView's own method.
     */
    public static void saveRecyclerViewAttributeData(RecyclerView recyclerView, Context context, int[] styleable,
            AttributeSet attrs, TypedArray typedArray, int defStyleAttr,
            int defStyleRes) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attrs, typedArray,
                defStyleAttr, defStyleRes);
    }

    /**
     * Builds a fresh trigger on every call and hands uri and flags to the constructor unchecked.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options,
            ColorSpace value) {
        options.inPreferredColorSpace = value;
    }

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace value) {
        options.outColorSpace = value;
    }

    /**
     * Stores the int as given, with no check against the mode constants.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params,
            int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void startForeground(SystemForegroundService service,
            int notificationId, Notification notification, int foregroundServiceType) {
        // Uses the three-argument overload, which adds the foreground service type to the id and
        // notification.
        service.startForeground(notificationId, notification, foregroundServiceType);
    }

    /**
     * Mirrors the RecyclerView helper above, targeting the ViewPager2 instead.
     */
    public static void saveViewPagerAttributeData(ViewPager2 viewPager, Context context, int[] styleable,
            AttributeSet attrs, TypedArray typedArray, int defStyleAttr,
            int defStyleRes) {
        viewPager.saveAttributeDataForStyleable(context, styleable, attrs, typedArray,
                defStyleAttr, defStyleRes);
    }
}
