/*
 * Callback fired once a banner ad has finished loading.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads;

public interface BannerAdListener {
    void onAdLoaded();
}
