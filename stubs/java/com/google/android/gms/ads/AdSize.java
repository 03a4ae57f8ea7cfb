// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads, not served by any registry here): only what the
// app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
