package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Reminder;

/**
 * One stored fertile-window reminder: the request code of its scheduled alarm.
 */
public class ReminderFw {

    private int reminderId;

    public ReminderFw() {
    }

    public ReminderFw(int reminderId) {
        this.reminderId = reminderId;
    }

    public int getReminderid() {
        return reminderId;
    }

    public void setReminderid(int reminderId) {
        this.reminderId = reminderId;
    }
}
