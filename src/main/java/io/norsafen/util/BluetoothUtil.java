/*
 * Every check is a static one-shot query with no kept state. Bluetooth is read from the default
 * adapter. The Wi-Fi and mobile-data checks both go through hasTransport, which asks the
 * ConnectivityManager about the active network's capabilities. Any missing piece (service,
 * network, capabilities) yields false.
 */
package io.norsafen.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The phone's radio state: Bluetooth switched on, and whether the network goes over Wi-Fi or
 * mobile data.
 */
public class BluetoothUtil {

    /**
     * A phone without Bluetooth has no default adapter, so it reports false.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isConnectedToWifi(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isConnectedToMobileData(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static boolean hasTransport(Context context, int transport) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        // With no active network there is nothing to query, and capabilities may still be null for
        // a network that has just gone away.
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(transport);
    }
}
