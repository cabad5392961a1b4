// Stand-in for Realm (io.realm.internal.android): the in-memory store replaces the native core,
// which does not load outside Android.
package io.realm.internal.android;

import android.util.Base64;

import java.util.Date;

/**
 * Converts JSON strings to the values of date and binary columns.
 */
public class JsonUtils {

    /**
     * Reads a date given as milliseconds, optionally as "/Date(ms)/"; null stays null.
     */
    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        if (date.startsWith("/Date(")) {
            date = date.substring(6, date.indexOf(')'));
        }
        // Unlike Realm, this throws on ISO 8601 text instead of parsing it.
        return new Date(Long.parseLong(date));
    }

    /**
     * Decodes Base64 text; null or empty text gives an empty array.
     */
    public static byte[] stringToBytes(String str) {
        if (str == null || str.length() == 0) {
            return new byte[0];
        }
        return Base64.decode(str, Base64.DEFAULT);
    }
}
