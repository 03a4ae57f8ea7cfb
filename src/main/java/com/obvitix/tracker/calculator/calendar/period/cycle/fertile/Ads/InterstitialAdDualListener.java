/*
 * Interstitial listener that is also told when the ad records an impression.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads;

public interface InterstitialAdDualListener extends InterstitialAdListener{
    void onAdShowed();
}
