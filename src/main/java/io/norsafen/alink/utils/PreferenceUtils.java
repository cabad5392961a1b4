package io.norsafen.alink.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.environment.ProtocolCode;

/**
 * ALink's own settings: the app token for the node server, the protocol codes it was set up
 * with, and per node address the flag that a key update still waits for the server's
 * confirmation. init must run first.
 */
public class PreferenceUtils {
    public static final String TAG = "alink_preferences";

    private static final String KEY_TOKEN = "t";
    private static final String KEY_HOST_CODE_A = "v_a";
    private static final String KEY_HOST_CODE_B = "v_b";
    private static final String KEY_ENVIRONMENT = "v_env";
    private static final String KEY_UPDATE = "u_";

    private static SharedPreferences preferences;

    private PreferenceUtils() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    public static void putT(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getT() {
        return preferences == null ? null : preferences.getString(KEY_TOKEN, null);
    }

    /**
     * Stores the protocol codes ALink.initialize has just set.
     */
    public static void putV() {
        preferences.edit()
                .putInt(KEY_HOST_CODE_A, ProtocolCode.hostCodeA)
                .putInt(KEY_HOST_CODE_B, ProtocolCode.hostCodeB)
                .putString(KEY_ENVIRONMENT, ProtocolCode.environment)
                .apply();
    }

    public static void putU(String addr, boolean pending) {
        preferences.edit().putBoolean(KEY_UPDATE + addr, pending).apply();
    }

    public static boolean getU(String addr) {
        return preferences != null && preferences.getBoolean(KEY_UPDATE + addr, false);
    }

    /**
     * Key material JniUtils keeps for a node across app starts; null removes it.
     */
    public static void putKey(String addr, String name, byte[] key) {
        SharedPreferences.Editor editor = preferences.edit();
        if (key == null) {
            editor.remove("k_" + name + "_" + addr);
        } else {
            editor.putString("k_" + name + "_" + addr, Base64.encodeToString(key, Base64.NO_WRAP));
        }
        editor.apply();
    }

    public static byte[] getKey(String addr, String name) {
        String value = preferences == null ? null : preferences.getString("k_" + name + "_" + addr, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }
}
