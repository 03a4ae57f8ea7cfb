// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads, not served by any
// registry here): the app uses it as a type only.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
