/*
 * Asks the system ConnectivityManager whether the active network is connected. ApplicationModule's
 * NetworkMonitor calls this before each REST request.
 */
package com.evravel.instaprize.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUtil {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network (null) counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
