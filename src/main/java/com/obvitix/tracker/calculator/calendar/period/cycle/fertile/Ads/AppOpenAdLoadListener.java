/*
 * Callbacks reporting whether an app-open ad load succeeded or failed.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads;

public interface AppOpenAdLoadListener {
    void onLoaded();

    void onFailed();
}
