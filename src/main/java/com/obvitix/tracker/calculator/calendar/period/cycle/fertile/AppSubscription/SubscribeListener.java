/*
 * Declares two callbacks: a subscription sheet opening, and a subscription attempt failing.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription;

public interface SubscribeListener {
    void onSubscriptionBarOpened();
    void onSubscriptionFailed();
}
