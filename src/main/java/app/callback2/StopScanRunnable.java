/*
 * Ends the LE scan begun by StartScanRunnable, using the same lazy adapter lookup and enabled
 * check, then schedules the activity's scanFinishRunnable 100 ms later. When Bluetooth is off or
 * no scanner is available it only logs, so scanFinishRunnable is not scheduled.
 */
package app.callback2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import app.bus.VocLogger;
import io.norsafen.activity.AddBluetoothKeyActivity;

public final class StopScanRunnable implements Runnable {
    public final AddBluetoothKeyActivity activity;

    public StopScanRunnable(AddBluetoothKeyActivity addBluetoothKeyActivity) {
        this.activity = addBluetoothKeyActivity;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void run() {
        AddBluetoothKeyActivity addBluetoothKeyActivity = this.activity;
        if (addBluetoothKeyActivity.bluetoothAdapter == null) {
            VocLogger.info("ACT_ABK", "getBluetoothAdapter mBluetoothAdapter is null set adapter");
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
        if (!isEnabled) {
            VocLogger.info("ACT_ABK", "mStartScanRunnable failed(Ble disabled)");
            return;
        }
        BluetoothLeScanner scanner = addBluetoothKeyActivity.getScanner();
        if (scanner != null) {
            // Stopping uses the same scanCallback instance passed to startScan, because the
            // platform identifies the scan to stop by its callback.
            scanner.stopScan(addBluetoothKeyActivity.scanCallback);
            // scanFinishRunnable is posted only after a scan has been stopped here, never on the
            // failure paths.
            addBluetoothKeyActivity.handler.postDelayed(addBluetoothKeyActivity.scanFinishRunnable, 100L);
            return;
        }
        VocLogger.info("ACT_ABK", "mStartScanRunnable failed(scanner is null)");
    }
}
