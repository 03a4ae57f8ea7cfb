package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Reminder;

/**
 * One stored ovulation reminder: the request code of its scheduled alarm.
 */
public class ReminderOc {

    private int reminderId;

    public ReminderOc() {
    }

    public ReminderOc(int reminderId) {
        this.reminderId = reminderId;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }
}
