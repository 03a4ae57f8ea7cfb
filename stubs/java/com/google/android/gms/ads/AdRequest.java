// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, not served by any registry here): only what
// the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
