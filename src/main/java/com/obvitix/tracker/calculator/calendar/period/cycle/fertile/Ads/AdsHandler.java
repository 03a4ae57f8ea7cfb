/*
 * Wraps Google Mobile Ads loading and showing for native, banner, interstitial and app-open
 * formats on behalf of one Activity. Native, banner and interstitial loads return early for
 * premium users. The constructor calls MobileAds.initialize unless the user is premium, and the
 * static isInitialized flag records when that initialization completes. Interstitial and app-open
 * ads are kept in instance fields between load and show, so an ad must be shown through the same
 * AdsHandler that loaded it. For interstitials, onAdCanceled is the signal to move on in the
 * dismissed, failed-to-show and no-ad cases.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription.SubscriptionPreferences;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.R;
import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils.Utils;

public class AdsHandler {
    private static final String TAG = "Ads_TAG";
    public static final int AD_REQ_CODE = 222;
    public static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID",
            BANNER_ID = "YOUR_BANNER_AD_UNIT_ID",
            APP_OPEN_ID = "YOUR_APP_OPEN_AD_UNIT_ID",
            NATIVE_ADVANCED_ID = "YOUR_NATIVE_ADVANCED_AD_UNIT_ID",

            NATIVE_ID = "YOUR_NATIVE_AD_UNIT_ID",
            FREQUENCY_CAPPING_INTERSTITIAL_ID = "YOUR_FREQUENCY_CAPPING_INTERSTITIAL_AD_UNIT_ID",
            FREQUENCY_CAPPING_APP_OPEN_ID = "YOUR_FREQUENCY_CAPPING_APP_OPEN_AD_UNIT_ID";
    private InterstitialAd mInterstitialAd;
    private final Activity activity;
    private AppOpenAd appOpenAd;
    /**
     * Set when an app-open ad is shown and never cleared in this class, so one AdsHandler shows at
     * most one app-open ad.
     */
    private boolean isAdShowing = false;
    /**
     * True once an interstitial show is attempted and still true after dismissal. It is false
     * after a failed show, when no ad is loaded, or when the show is skipped for premium users.
     */
    private boolean isInterstitialAdShown;
    /**
     * Static, so it is shared by all AdsHandler instances; it becomes true only when the SDK's
     * initialization callback runs.
     */
    private static boolean isInitialized;


    public AdsHandler(Activity activity) {
        this.activity = activity;
        initialize();

    }

    /**
     * Skipped for premium users, which leaves isInitialized false.
     */
    private void initialize() {
        if (SubscriptionPreferences.isPremium) {
            return;
        }
        MobileAds.initialize(activity, initializationStatus -> isInitialized = true);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner size. For example, 1080
     * px at density 2.625 gives (int) 411.4 = 411 dp.
     */
    public static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public void loadNativeAd(FrameLayout adContainer) {
        loadNativeAd(adContainer, null);
    }

    /**
     * A container that already has children is treated as filled and left alone, which keeps
     * recycled list rows from requesting a second ad. When the ad loads, the default-styled
     * TemplateView from ad_unified replaces the container's contents, and then the optional
     * listener is told.
     */
    public void loadNativeAd(FrameLayout adContainer, NativeAdListener nativeAdListener) {
        if (SubscriptionPreferences.isPremium) {
            return;
        }
        if (adContainer.getChildCount() > 0) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE_ID)
                .forNativeAd(nativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View nativeAdView = inflater.inflate(R.layout.ad_unified, adContainer, false);
                    TemplateView template = nativeAdView.findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                    adContainer.removeAllViews();
                    adContainer.addView(template);
                    if (nativeAdListener != null)
                        nativeAdListener.onAdAdded();
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void loadAdvancedNativeAd(FrameLayout adContainer) {
        loadAdvancedNativeAd(adContainer, null);

    }

    /**
     * Same flow as loadNativeAd, but with the advanced unit ID and the ad_unified_advanced layout.
     */
    public void loadAdvancedNativeAd(FrameLayout adContainer, NativeAdListener nativeAdListener) {
        if (SubscriptionPreferences.isPremium) {
            return;
        }
        if (adContainer.getChildCount() > 0) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE_ADVANCED_ID)
                .forNativeAd(nativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View nativeAdView = inflater.inflate(R.layout.ad_unified_advanced, adContainer, false);
                    TemplateView template = nativeAdView.findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                    adContainer.removeAllViews();
                    adContainer.addView(template);
                    if (nativeAdListener != null)
                        nativeAdListener.onAdAdded();

                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void loadBannerAd(ViewGroup adContainer, AdSize adSize) {
        loadBannerAd(adContainer, adSize, null);
    }

    /**
     * There is no child check here, so each call adds another AdView to the container. If
     * initialization has not completed yet, it is requested again before loading. A listener, when
     * given, is attached right after loadAd and only receives onAdLoaded.
     */
    public void loadBannerAd(ViewGroup adContainer, AdSize adSize, BannerAdListener bannerAdListener) {

        if (SubscriptionPreferences.isPremium) {
            return;
        }
        if (!isInitialized) {
            initialize();
        }

        AdView adView = new AdView(activity);
        adContainer.addView(adView);
        adView.setAdUnitId(BANNER_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        if (bannerAdListener != null) {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    bannerAdListener.onAdLoaded();
                    super.onAdLoaded();
                }
            });
        }
    }

    private boolean isInterstitialNull() {
        return mInterstitialAd == null;
    }

    public void loadInterstitialAd() {
        loadInterstitialAd(null, INTERSTITIAL_ID);
    }

    public void loadInterstitialAd(String interstitialAdId) {
        loadInterstitialAd(null, interstitialAdId);
    }

    public void loadInterstitialAd(InterstitialLoadListener interstitialLoadListener) {
        loadInterstitialAd(interstitialLoadListener, INTERSTITIAL_ID);
    }

    /**
     * Three early exits answer the listener without a network request: premium gives
     * onFailedToLoad, an already held ad gives onAdLoaded at once, and no connection gives
     * onFailedToLoad. Otherwise a successful load stores the ad for showInterstitialAd, and a
     * failure clears it.
     */
    public void loadInterstitialAd(InterstitialLoadListener interstitialLoadListener, String interstitialAdId) {
        if (SubscriptionPreferences.isPremium || !isInterstitialNull()) {
            // An ad already loaded is reported as loaded; premium users get none.
            if (interstitialLoadListener != null) {
                if (SubscriptionPreferences.isPremium) interstitialLoadListener.onFailedToLoad();
                else interstitialLoadListener.onAdLoaded();
            }
            Log.d("SplashTAG", "returning");
            return;
        } else if (!Utils.isInternetAvailable(activity)) {
            if (interstitialLoadListener != null) {
                interstitialLoadListener.onFailedToLoad();
            }
            Log.d("SplashTAG", "returning");
            return;
        }
        Log.d("SplashTAG","loading ad in method");
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
                if (interstitialLoadListener != null)
                    interstitialLoadListener.onAdLoaded();
                Log.d("SplashTAG","onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mInterstitialAd = null;
                if (interstitialLoadListener != null) {
                    interstitialLoadListener.onFailedToLoad();

                }
                Log.d("SplashTAG","onAdFailedToLoad");

            }
        });
    }

    public void showInterstitialAd() {
        showInterstitialAd(null);
    }

    /**
     * The callback is attached before show, so dismissal and show failures are both caught. Each
     * of them clears mInterstitialAd, so the next loadInterstitialAd requests a fresh ad instead
     * of reporting the used one as loaded.
     */
    public void showInterstitialAd(InterstitialAdListener listener) {
        if (mInterstitialAd != null) {
            Log.d(TAG, "ad showed");
            isInterstitialAdShown = true;
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.");
                    isInterstitialAdShown = true;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.

                    isInterstitialAdShown = true;
                    if (listener != null) {
                        listener.onAdCanceled();
                    }
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    mInterstitialAd = null;
                }


                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    isInterstitialAdShown = false;
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    mInterstitialAd = null;
                    if (listener != null) {
                        listener.onAdCanceled();
                    }
                }

                @Override
                public void onAdImpression() {
                    // Only listeners that also implement InterstitialAdDualListener hear about the
                    // impression.
                    if (listener instanceof InterstitialAdDualListener) {
                        ((InterstitialAdDualListener) listener).onAdShowed();
                    }

                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    isInterstitialAdShown = true;
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
            // If the user became premium after the ad loaded, the ad is kept but not shown, and
            // the shown flag is reset.
            if (SubscriptionPreferences.isPremium)
                isInterstitialAdShown = false;
            else
                mInterstitialAd.show(activity);

        } else {
            // No loaded ad: the listener is released at once through onAdCanceled so the caller
            // can continue.
            isInterstitialAdShown = false;
            if (listener != null) {
                listener.onAdCanceled();
            }
        }
    }

    public boolean isInterstitialAdShown() {
        return isInterstitialAdShown;
    }

    /**
     * Lets callers reset the shown flag, which this class otherwise changes only inside the show
     * path.
     */
    public void setInterstitialAdShown(boolean interstitialAdShown) {
        isInterstitialAdShown = interstitialAdShown;
    }

    public void loadAppOpenAd() {
        loadAppOpenAd(null);
    }

    /**
     * Requests a portrait app-open ad whatever the premium state. A loaded ad replaces any earlier
     * one held in appOpenAd, and the optional listener hears onLoaded or onFailed.
     */
    public void loadAppOpenAd(AppOpenAdLoadListener listener) {

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, APP_OPEN_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        // Called when an app open ad has loaded.
                        AdsHandler.this.appOpenAd = appOpenAd;
                        if (listener != null)
                            listener.onLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        if (listener != null)
                            listener.onFailed();
                    }

                });
    }


    public void showAppOpenAd() {
        showAppOpenAd(null);
    }

    /**
     * Shows only when an ad is loaded and isAdShowing is false; otherwise the listener gets
     * onCanceled at once. The callback is set after show() and only when a listener exists, and it
     * reports both dismissal and show failure as onCanceled.
     */
    public void showAppOpenAd(AppOpenAdListener listener) {
        if (appOpenAd != null && !this.isAdShowing) {
            this.appOpenAd.show(activity);
            this.isAdShowing = true;
            if (listener != null) {
                this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        listener.onCanceled();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        listener.onCanceled();

                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
            }

        } else if (listener != null) {
            listener.onCanceled();
        }
    }

}
