package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Lock;

/**
 * Process-wide flag telling PasswordOptionsActivity to ask for the pattern on its next onStart.
 * Kept in memory only, so a new process starts with it cleared.
 */
public class LockHolder {
    private static LockHolder instance;
    private boolean lock = false;

    private LockHolder() {
    }

    public static LockHolder getInstance() {
        if (instance == null) {
            instance = new LockHolder();
        }
        return instance;
    }

    public void setLocked(boolean lock) {
        this.lock = lock;
    }

    public boolean isLocked() {
        return lock;
    }
}
