/*
 * Callback contract with a single no-argument method, onAdCanceled, for implementers.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads;

public interface InterstitialAdListener {
    void onAdCanceled();
}
