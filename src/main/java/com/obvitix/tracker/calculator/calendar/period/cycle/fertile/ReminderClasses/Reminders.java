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

    public boolean isOpenPtOnSwitch() {
        return pt;
    }

    public void setOpenPtOnSwitch(boolean pt) {
        this.pt = pt;
    }

    public boolean isOpenOcOnSwitch() {
        return oc;
    }

    public void setOpenOcOnSwitch(boolean oc) {
        this.oc = oc;
    }

    public boolean isOpenFwOnSwitch() {
        return fw;
    }

    public void setOpenFwOnSwitch(boolean fw) {
        this.fw = fw;
    }
}
