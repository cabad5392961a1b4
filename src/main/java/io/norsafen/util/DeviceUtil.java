package io.norsafen.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Facts about the phone the app needs at run time: how many app log rows it keeps, which
 * depends on whether the phone is short of memory.
 */
public class DeviceUtil {

    /**
     * How many app log rows are kept; the name also goes into exported log file names.
     */
    public enum LogLimit {
        LOW(300),
        NORMAL(1000);

        public final int rows;

        LogLimit(int rows) {
            this.rows = rows;
        }
    }

    /**
     * Null until init runs or after nothing has set it; once set, every later lookup reuses it.
     */
    public static LogLimit logLimit;

    public static void init(Context context) {
        logLimit = getLogLimit(context);
    }

    /**
     * Before init each call asks the system again; a missing ActivityManager counts as a normal
     * phone.
     */
    public static LogLimit getLogLimit(Context context) {
        if (logLimit != null) {
            return logLimit;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager != null && activityManager.isLowRamDevice() ? LogLimit.LOW : LogLimit.NORMAL;
    }
}
