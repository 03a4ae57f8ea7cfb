package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Symptoms;

/**
 * Told after a symptom row was stored or removed for the selected day.
 */
public interface SymptomListener {
    void onAdded();

    void onDeleted();
}
