/*
 * Single-method callback that PatternDialog installs as ShowPasscodeActivity's static listener.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock;

public interface LockListener {
    void onPasswordMatched();
}
