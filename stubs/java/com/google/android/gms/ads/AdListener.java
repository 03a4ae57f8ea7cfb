// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, not served by any registry here): only what
// the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
