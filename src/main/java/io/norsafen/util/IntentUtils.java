package io.norsafen.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens screens outside the app: the app's store page and the app's system settings page,
 * where the user grants the permissions.
 */
public class IntentUtils {

    /**
     * Tries the store app's market link first and opens the web page only when no app handles it.
     */
    public static void openAppStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Without a store app the page opens in the browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Delegates to PermissionUtils, which picks the settings screen.
     */
    public static void openPermissionSetting(Activity activity) {
        PermissionUtils.openPermissionSetting(activity);
    }
}
