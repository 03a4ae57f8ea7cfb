/*
 * Callback contract with two no-argument methods, onAdLoaded and onFailedToLoad, for implementers.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads;

public interface InterstitialLoadListener {
    void onAdLoaded();
    void onFailedToLoad();
}
