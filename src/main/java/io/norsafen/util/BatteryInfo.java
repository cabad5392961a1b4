package io.norsafen.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The phone battery's last reported state: charge level in percent and temperature in degrees
 * Celsius (-1 when the phone reports none).
 */
public class BatteryInfo {
    public final Intent batteryStatus;

    public BatteryInfo(Context context) {
        batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public int getBatteryLevel() {
        if (batteryStatus == null) {
            return -1;
        }
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public float getBatteryTemperature() {
        if (batteryStatus == null) {
            return -1;
        }
        // The phone reports tenths of a degree.
        return batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -10) / 10f;
    }
}
