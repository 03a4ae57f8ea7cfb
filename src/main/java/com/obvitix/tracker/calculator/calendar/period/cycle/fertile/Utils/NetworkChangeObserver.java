package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for connectivity broadcasts: runs its callback on every broadcast it gets, whether
 * the network came up or went down. The caller registers and unregisters it.
 */
public class NetworkChangeObserver extends BroadcastReceiver {
    private final Runnable onNetworkChanged;

    public NetworkChangeObserver(Runnable onNetworkChanged) {
        this.onNetworkChanged = onNetworkChanged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onNetworkChanged.run();
    }
}
