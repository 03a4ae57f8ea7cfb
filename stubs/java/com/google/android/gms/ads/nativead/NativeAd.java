// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served by any registry here): the
// app uses it as a type only. The stand-in service never delivers one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
