/*
 * Callbacks subscribeToPremium uses: the purchase sheet opening, or the attempt failing.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.AppSubscription;

public interface SubscriptionListener {
    void onSubscriptionBarOpened();
    void onSubscriptionFailed();
}
