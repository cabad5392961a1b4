/*
 * Records each BLE scan result into the supplied map keyed by device address, so a device reported
 * several times keeps only its latest result.
 */
package app.appcheck;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.HashMap;

public final class ScanResultCollector extends ScanCallback {

    public final HashMap results;

    public ScanResultCollector(HashMap results) {
        super();
        this.results = results;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {

        super.onScanResult(callbackType, result);

        String address = result.getDevice().getAddress();
        results.put(address, result);

    }

}
