/*
 * Runs a supplied callback on a separate thread: after start(), run() calls the listener's onStart
 * once.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Ads;

public class AdThread extends Thread {
    AdThreadListener listener;

    public interface AdThreadListener{
        void onStart();
    }
    public AdThread(AdThreadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStart();
    }


}
