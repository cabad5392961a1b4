/*
 * Starts a timed Bluetooth LE scan for AddBluetoothKeyActivity. It gets the default adapter if the
 * activity has none yet, checks that the adapter is enabled, starts scanning with the activity's
 * settings and callback, and schedules the activity's stop-scan runnable ten seconds later. Each
 * failure only logs and returns, so no scan starts and no stop is scheduled.
 */
package app.callback2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;

import app.bus.VocLogger;
import io.norsafen.activity.AddBluetoothKeyActivity;

import java.util.Vector;

public final class StartScanRunnable implements Runnable {
    public final AddBluetoothKeyActivity activity;

    public StartScanRunnable(AddBluetoothKeyActivity addBluetoothKeyActivity) {
        this.activity = addBluetoothKeyActivity;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void run() {
        AddBluetoothKeyActivity addBluetoothKeyActivity = this.activity;
        if (addBluetoothKeyActivity.bluetoothAdapter == null) {
            VocLogger.info("ACT_ABK", "getBluetoothAdapter mBluetoothAdapter is null set adapter");
            // The adapter is cached on the activity, so later runs and StopScanRunnable reuse it.
            // It stays null on a device without Bluetooth, which the next check handles.
            addBluetoothKeyActivity.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothAdapter bluetoothAdapter = addBluetoothKeyActivity.bluetoothAdapter;
        boolean isEnabled;
        if (bluetoothAdapter != null) {
            isEnabled = bluetoothAdapter.isEnabled();
        } else {
            VocLogger.info("ACT_ABK", "BluetoothAdapter is null");
            isEnabled = false;
        }
        if (isEnabled) {
            BluetoothLeScanner scanner = addBluetoothKeyActivity.getScanner();
            // An empty filter list applies no filter, so scan results are not narrowed before they
            // reach scanCallback.
            Vector<ScanFilter> vector = new Vector<>();
            if (scanner != null) {
                scanner.startScan(vector, addBluetoothKeyActivity.scanSettings, addBluetoothKeyActivity.scanCallback);
                // The stop is scheduled only after a scan has actually started, and 10000 ms is
                // the fixed scan length.
                addBluetoothKeyActivity.handler.postDelayed(addBluetoothKeyActivity.stopScanRunnable, 10000L);
                return;
            }
            VocLogger.info("ACT_ABK", "mStartScanRunnable failed(scanner is null)");
            return;
        }
        VocLogger.info("ACT_ABK", "mStartScanRunnable failed(Ble disabled)");
    }
}
