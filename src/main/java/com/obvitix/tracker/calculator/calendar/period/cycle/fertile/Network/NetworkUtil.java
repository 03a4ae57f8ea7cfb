/*
 * Turns the device's current active network into one of three fixed English phrases: not
 * connected, Wi-Fi, or mobile data.
 */
package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Describes the active connection in words.
 */
public class NetworkUtil {

    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null result (no active network) and a network that is not yet connected both get the
        // not-connected text.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return "Not connected to Internet";
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wifi enabled";
        }
        // Any connected type other than Wi-Fi, such as Ethernet, also gets the mobile-data text.
        return "Mobile data enabled";
    }
}
