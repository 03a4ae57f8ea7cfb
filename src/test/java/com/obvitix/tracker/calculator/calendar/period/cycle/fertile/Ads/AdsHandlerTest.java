/*
 * Checks AdsHandler's fallback when an interstitial cannot load: the load listener hears
 * onFailedToLoad, and a later show call still invokes the cancel callback.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsHandlerTest {
    @Test
    public void interstitialThatCouldNotLoadStillReachesOnAdCanceled() {
        AdsHandler adsHandler = new AdsHandler(Robolectric.buildActivity(Activity.class).setup().get());
        // One-element arrays let the anonymous listener and lambda set flags the test then reads.
        boolean[] failed = {false};
        adsHandler.loadInterstitialAd(new InterstitialLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onFailedToLoad() {
                failed[0] = true;
            }
        });
        // Runs queued main-looper work so the load result is delivered before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failed[0]);

        boolean[] canceled = {false};
        adsHandler.showInterstitialAd(() -> canceled[0] = true);
        // Checked straight after the call with no idling, so the cancel callback has to run during
        // showInterstitialAd itself.
        assertTrue(canceled[0]);
    }
}
