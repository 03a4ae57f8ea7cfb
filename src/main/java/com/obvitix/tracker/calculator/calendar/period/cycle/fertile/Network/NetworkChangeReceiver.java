/*
 * Broadcast receiver whose onReceive asks NetworkUtil for the connectivity status string of the
 * given context and compares the intent's action with ConnectivityManager.CONNECTIVITY_ACTION.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public NetworkChangeReceiver() {
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        NetworkUtil.getConnectivityStatusString(context);
        ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction());
    }
}
