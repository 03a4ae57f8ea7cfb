package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.ReminderClasses;

/**
 * Process-wide flags, one per reminder kind: while a flag is true, switching that kind on opens
 * its detail screen and schedules it. Not stored; the splash screen sets all three to true.
 */
public class Reminders {

    private static Reminders instance;

    private boolean pt = true;
    private boolean oc = true;
    private boolean fw = true;

    public static synchronized Reminders getInstance() {
        if (instance == null) {
            instance = new Reminders();
        }
        return instance;
    }

    public boolean getbooleanpt() {
        return pt;
    }

    public void setbooleanpt(boolean pt) {
        this.pt = pt;
    }

    public boolean getbooleanoc() {
        return oc;
    }

    public void setbooleanoc(boolean oc) {
        this.oc = oc;
    }

    public boolean getbooleanfw() {
        return fw;
    }

    public void setbooleanfw(boolean fw) {
        this.fw = fw;
    }
}
