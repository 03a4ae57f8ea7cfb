// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not served by any registry here).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
