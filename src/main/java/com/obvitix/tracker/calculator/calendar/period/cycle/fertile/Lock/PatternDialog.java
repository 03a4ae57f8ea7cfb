/*
 * Opens ShowPasscodeActivity with the "passcode" extra, for a result under request code 100 on the
 * given activity. With the two-argument constructor, the listener is first stored in
 * ShowPasscodeActivity's static field.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock;

import android.app.Activity;
import android.content.Intent;

public class PatternDialog {
    private static final int PASSCODE = 100;
    Activity context;
    LockListener lockListener;

    /**
     * Without a listener, the static field keeps whatever value was set earlier.
     */
    public PatternDialog(Activity context) {
        this.context = context;
    }

    public PatternDialog(Activity context, LockListener lockListener) {
        this.context = context;
        this.lockListener = lockListener;
    }

    public void showDialog() {
        // the passcode screen notifies the match through its static listener
        if (lockListener != null) {
            ShowPasscodeActivity.lockListener = lockListener;
        }
        Intent intent = new Intent(context, ShowPasscodeActivity.class);
        intent.putExtra("passcode", true);
        context.startActivityForResult(intent, PASSCODE);
    }
}
