/*
 * Asks the user, through a popup, to exempt the app from battery optimization, and returns at once
 * if the system already ignores optimizations for this package.
 */
package io.norsafen.util;

import android.content.Context;
import android.os.PowerManager;

import app.popup.PopupHelper;
import app.settings.listeners.ActionClickListener2;
import io.norsafen.R;

public class BatteryOptimizationHelper {
    public void initPowerManager(Context context) {

        String packageName = context.getPackageName();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // 배터리 최적화 무시 허용 여부 확인
        if (pm.isIgnoringBatteryOptimizations(packageName)) return;
        String message = context.getString(R.string.CLS_DIALOG_ASK_BATTERY_OPTIMIZE);

        // The package name and context are handed to ActionClickListener2, which is the popup's
        // listener.
        PopupHelper.showPopup(context, context.getString(R.string.CLS_PERMISSION_ALLOW), message, new ActionClickListener2(6, packageName, context), null, null);
    }
}
