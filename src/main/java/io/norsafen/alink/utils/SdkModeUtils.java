package io.norsafen.alink.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Tells whether ALink works online, with the node server reachable to sign keys, or offline on
 * the keys it stored before.
 */
public class SdkModeUtils {

    private SdkModeUtils() {
    }

    /**
     * Online needs an active network that reports the internet capability; anything short of that
     * counts as offline.
     */
    public static boolean isOnlineMode(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            // A missing connectivity service is taken as offline.
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
