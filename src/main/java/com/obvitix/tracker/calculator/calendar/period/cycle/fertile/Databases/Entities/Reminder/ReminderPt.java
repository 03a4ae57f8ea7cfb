package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Databases.Entities.Reminder;

/**
 * One stored period reminder: the request code of its scheduled alarm.
 */
public class ReminderPt {

    private int reminderId;

    public ReminderPt() {
    }

    public ReminderPt(int reminderId) {
        this.reminderId = reminderId;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }
}
