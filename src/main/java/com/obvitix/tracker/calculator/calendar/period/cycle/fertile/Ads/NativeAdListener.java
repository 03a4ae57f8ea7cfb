/*
 * Callback contract with a single no-argument method, onAdAdded, for implementers.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads;

public interface NativeAdListener {
    void onAdAdded();
}
