/*
 * Keeps app settings and small cached objects in two SharedPreferences stores: an encrypted one
 * held in the static prefs field, which init must create before any key-only method runs, and a
 * private file named by SHARED_PREFERENCE that the Context-taking methods open on each call.
 * Objects, lists and maps are saved as Gson JSON strings under the TAG_ constants, so each
 * read-modify-write helper loads the whole value, changes it and writes all of it back. Storing
 * null through putString or setValue deletes the key, and a missing key reads back as null.
 */
package io.norsafen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.norsafen.vo.CarData;
import io.norsafen.vo.DrivingRecordConfig;
import io.norsafen.vo.Member;
import io.norsafen.vo.SdkTokenResponse;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class PreferenceStore {
    /**
     * Null until init runs; every key-only getter and setter dereferences it, so calling them
     * earlier throws NullPointerException.
     */
    public static SharedPreferences prefs;
    public final static String SHARED_PREFERENCE = "preference_tiot"; /** shared preference 저장소 이름 */
    public final static String UUID_FOR_FIREBASE_INSTANCE_ID = "CacheDeviceID";
    public final static String TAG_MEMBER = "TAG_MEMBER";
    public final static String TAG_SKIP_VERSION = "TAG_SKIP_VERSION";
    public final static String TAG_SECURE_KEY = "TAG_SECURE_KEY";
    public final static String TAG_REMOTE_CONTROL_CONFIRM = "TAG_REMOTE_CONTROL_CONFIRM";
    public final static String TAG_LOW_POWER_ON = "TAG_LOW_POWER_ON";
    public final static String TAG_KEYLESS_VALET_MODE = "TAG_KEYLESS_VALET_MODE";
    public final static String TAG_BTN_SOUND = "TAG_BTN_SOUND";
    public final static String TAG_NOTIFY_TIMESTAMP = "TAG_NOTIFY_TIMESTAMP";
    public final static String TAG_TOOLTIP_ONCE = "TAG_TOOLTIP_ONCE";
    /**
     * Data is saved under the string values, which differ from some constant names here and below;
     * renaming a constant is harmless, but changing its string leaves data stored under the old
     * key unread by these methods.
     */
    public final static String TAG_AUTO_DOOR_NO_LIMIT = "TAG_AUTODOOR_NOLIMIT";
    public final static String TAG_AUTO_DOOR_PAUSE = "TAG_AUTODOOR_PAUSE";
    public final static String TAG_AUTO_DOOR_NOTIFY = "TAG_AUTO_DOOR_NOTIFY";
    public final static int TAG_AUTO_DOOR_PAUSE_DEFAULT = 3;
    public final static String TAG_BLOCK_ZONE_NOTIFICATION= "TAG_BLOCK_ZONE_NOTIFICATION";
    public final static String TAG_BLOCK_ZONE_EXIT_NOTIFICATION = "TAG_RENLALIX_EXIT_NOTIFICATION";
    public final static String TAG_NIGHT_MODE= "TAG_NIGHT_MODE";
    public final static String TAG_PAUSE_CAR_LIST = "TAG_PAUSE_CAR_LIST";
    public final static String TAG_INFO_BP_LOG_CAR_LIST = "TAG_INFO_BPLOG_CAR_LIST";
    public final static String TAG_LOCATION_TEST= "TAG_LOCATION_TEST";
    public final static String TAG_URL_SERVER_TARGET = "TAG_URL_SERVER_TARGET";
    public final static String TAG_SDK_TOKEN = "TAG_SDK_TOKEN";
    public final static String TAG_DTC_SCAN_MODE = "TAG_DTC_SCAN_MODE";
    public final static String TAG_ECC_DISABLED= "TAG_ECC_DISABLED";
    public final static String TAG_INSTALL_FIRMWARE_UPDATE= "TAG_INSTALL_FIRMWARE_UPDATE";
    public static final String TAG_WEAR_AUTO_OPEN = "TAG_WEAR_AUTO_OPEN";
    public static final String TAG_LOW_BATTERY_LATE_NOTIFICATION_DATE = "TAG_BELROLIX_LOW_BATTERY_LATE_NOTIFICATION_DATE";
    public static final String TAG_FIRMWARE_AUTO_UPDATE_DISABLE = "TAG_BELROLIX_AUTO_UPDATE_DISABLE";
    public static final String TAG_POPUP_SEQ_LIST = "TAG_POPUP_SEQ_LIST";
    public final static String TAG_LATEST_LOGIN_TYPE = "TAG_LATEST_LOGIN_TYPE";
    public final static String TAG_ID = "TAG_ID";
    public final static String TAG_EMAIL_ID = "TAG_EMAIL_ID";
    public final static String TAG_REMEMBER_ID = "TAG_REMEMBER_ID";
    public static final String TAG_PERMISSION = "TAG_PERMISSION";
    public static final String TAG_LOCATION_INTERVAL_10SEC = "TAG_LOCATION_INTERVAL_10SEC";
    public static final String TAG_SHOW_INTRO = "TAG_SHOW_INTRO";
    public final static String TAG_KAKAO_ACCOUNT = "TAG_KAKAO_ACCOUNT";
    public static final String TAG_LOCATION_FUSED = "TAG_LOCATION_FUSED";
    public final static String TAG_SW_VERSION = "TAG_SW_VERSION";
    public final static String TAG_ACTIVITY_RECOGNITION = "TAG_ACTIVITYRECOGNITION";
    public final static String TAG_MORE_BUTTON = "TAG_MORE_BUTTON";
    public final static String TAG_CAR_AUTO_SORT = "TAG_CAR_AUTO_SORT";
    public final static String TAG_DRIVING_RECORD_CONFIG = "TAG_DRIVING_RECORD_CONFIG";
    public final static String TAG_MEMBER_CONFIG_DIRTY = "TAG_MEMBER_CONFIG_DIRTY";
    public final static String TAG_CAR_CONFIG_DIRTY = "TAG_CAR_CONFIG_DIRTY";

    /**
     * Member is the only value parsed with this Gson; the other JSON helpers use new Gson().
     * SimpleDateFormat supports the X pattern letter (zone offset) only from API 24, so on API 23
     * and lower Gson keeps its default date format.
     */
    public static Gson createGson() {
        Gson gson;
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            gson = new Gson();
        }else{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssX");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String dateFormat = sdf.toPattern();
            gson = new GsonBuilder()
                    .setDateFormat(dateFormat)
                    .create();
        }
        return gson;
    }

    /**
     * Must run before any other prefs-based call. Opens the encrypted store, whose file name comes
     * from a manifest value, then moves entries from the default SharedPreferences into it.
     */
    public static void init(Context context) {
        try {
            final MasterKey keySpec = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            // prefs has to be assigned before the migration loop, because putString, putBoolean
            // and putInt below write through it.
            prefs = EncryptedSharedPreferences.create(context, ClsUtil.getValueFromManifest(context, "io.norsafen.package.name"), keySpec, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            // 데이터 마이그레이션시 기존 데이터 가져오기
            SharedPreferences oldData = PreferenceManager.getDefaultSharedPreferences(context);
            // Only String, Boolean and Integer entries are copied, each overwriting any value the
            // encrypted store already has under the same key.
            for (Map.Entry<String, ?> entry : oldData.getAll().entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                if (value instanceof String) {
                    putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    putInt(key, (Integer) value);
                }
            }
            // Clearing the source makes the copy happen once: on later launches the default store
            // is empty, so the loop has nothing to move.
            oldData.edit().clear().apply();


        } catch (Exception e) {
            // Any failure while building the key, opening the encrypted file or migrating leaves
            // prefs pointing at the default SharedPreferences, so key-only calls still have a
            // store.
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * A null value removes the key instead of storing it, so a later getString returns the
     * caller's default.
     */
    public static void putString(String key, String value) {
        if(value == null) {
            remove(key);
        }else{
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * Returns null when no member is stored, because getString then yields null and Gson's
     * fromJson returns null for null input.
     */
    public static Member    getMember() { return createGson().fromJson(getString(TAG_MEMBER, null), Member.class); }
    public static void      setMember(Member member) { putString(TAG_MEMBER, createGson().toJson(member)); }
    public static void      deleteMember() { remove(TAG_MEMBER); }

    public static void putMap(String tag, Map<String, Object> map) {

        putString(tag, new Gson().toJson(map));
    }

    /**
     * Gson fills an Object-valued map with its default types: JSON numbers come back as Double and
     * booleans as Boolean, so an Integer 3 put through putMap reads back as 3.0. Returns null when
     * the tag holds nothing.
     */
    public static Map<String, Object> getMap(String tag) {

        return new Gson().fromJson(getString(tag, null), new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    public static SdkTokenResponse getSdkToken() {
        return new Gson().fromJson(getString(TAG_SDK_TOKEN, null), SdkTokenResponse.class);
    }

    public static void setSdkToken(SdkTokenResponse sdkTokenResponse) {

        putString(TAG_SDK_TOKEN, new Gson().toJson(sdkTokenResponse));
    }

    public static void deleteSdkToken() { remove(TAG_SDK_TOKEN); }

    /**
     * A missing map starts empty, and a repeated key overwrites its earlier value.
     */
    public static void addRemoteControlConfirm(String key, boolean value) {

        Map<String, Object> map = getMap(TAG_REMOTE_CONTROL_CONFIRM);
        if(map == null) {
            map = new HashMap<>();
        }
        map.put(key, value);
        putMap(TAG_REMOTE_CONTROL_CONFIRM, map);
    }

    /**
     * The two keys live in different stores: the pause list in the encrypted prefs, the low power
     * flag in the SHARED_PREFERENCE file, which setValue clears when given null.
     */
    public static void clearUserData(Context context) {

        remove(TAG_PAUSE_CAR_LIST);
        setValue(context, TAG_LOW_POWER_ON, null);


    }

    /**
     * Defaults to true when no map is stored, when the key is absent, or when its value is not a
     * Boolean.
     */
    public static boolean getRemoteControlConfirm(String key) {

        Map<String, Object> map = getMap(TAG_REMOTE_CONTROL_CONFIRM);
        if(map == null) {
            return true;
        }

        Object obj = map.get(key);
        if(obj instanceof Boolean){
            return (boolean)obj;
        }
        return true;
    }

    /**
     * Uses plain Gson, so dates are written and parsed in Gson's default date format rather than
     * the one from createGson; putDateMap uses the same kind of Gson, so values read back.
     */
    public static Map<String, Date> getDateMap(String tag) {

        return new Gson().fromJson(getString(tag, null), new TypeToken<HashMap<String, Date>>() {
        }.getType());
    }

    public static void putDateMap(String tag, Map<String, Date> map) {

        putString(tag, new Gson().toJson(map));
    }

    /**
     * On the first call, or after the value is removed, generates 64 random bytes, stores them
     * Base64-encoded and returns them; later calls decode and return the same stored bytes.
     * Clearing the encrypted store therefore yields new bytes on the next call.
     */
    public static byte[] getSecureKey() {

        byte[] secureKey;
        String key = getString(TAG_SECURE_KEY, null);
        if(TextUtils.isEmpty(key)) {
            secureKey = new byte[64];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(secureKey);
            putString(TAG_SECURE_KEY, Base64.encodeToString(secureKey, 0));
        }else{
            secureKey = Base64.decode(key, 0);
        }
        return secureKey;
    }

    /**
     * Writes to the SHARED_PREFERENCE file, not to prefs. Integer, Long, Float, String and Boolean
     * each use the matching typed put; a value of any other non-null type changes nothing.
     */
    public static void setValue(Context context, String key, Object data) {

        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE).edit();

        if(data instanceof Integer){
            editor.putInt(key, (Integer)data);
        }else if(data instanceof Long){
            editor.putLong(key, (Long)data);
        }else if(data instanceof Float){
            editor.putFloat(key, (Float)data);
        }else if(data instanceof String){
            editor.putString(key, (String)data);
        }else if(data instanceof Boolean){
            editor.putBoolean(key, (Boolean)data);
        }

        // data null이면 삭제
        if(data == null) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Like the other Context getters, this reads the SHARED_PREFERENCE file; SharedPreferences
     * throws ClassCastException if the key holds another type, e.g. a Long saved by setValue.
     */
    public static int getIntValue(Context context, String key, int defaultValue) {

        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return pref.getInt(key, defaultValue);
    }

    public static long getLongValue(Context context, String key, long defaultValue) {

        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return pref.getLong(key, defaultValue);
    }

    public static String getStringValue(Context context, String key, String defaultValue) {

        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return pref.getString(key, defaultValue);
    }

    public static float getFloatValue(Context context, String key, float defaultValue) {

        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return pref.getFloat(key, defaultValue);
    }

    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {

        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        return pref.getBoolean(key, defaultValue);
    }

    public static void removeValue(Context context, String key) {

        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Clears only the SHARED_PREFERENCE file; clearAll() with no arguments clears the encrypted
     * prefs instead.
     */
    public static void clearAll(Context context) {

        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
    }

    public static void clearAll() {
        prefs.edit().clear().apply();
    }

    /**
     * Matches ignoring case, so "ab12" finds a stored "AB12"; returns false when no list is stored
     * or carNum is null.
     */
    public static boolean isPauseCar(String carNum) {

        List<String> pauseList = getPauseCarList();
        if(pauseList != null && carNum != null) {
            for(String number : pauseList) {
                if(carNum.equalsIgnoreCase(number)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends without checking for duplicates, so adding the same number twice stores it twice.
     */
    public static void addPauseCar(String carNum) {

        List<String> pauseList = getPauseCarList();
        if(pauseList == null) {
            pauseList = new ArrayList<>();
        }
        pauseList.add(carNum);
        putString(TAG_PAUSE_CAR_LIST, new Gson().toJson(pauseList));
    }

    /**
     * List.remove drops only the first entry equal to carNum, compared case-sensitively unlike
     * isPauseCar; nothing is written when no list is stored.
     */
    public static void removePauseCar(String carNum) {

        List<String> pauseList = getPauseCarList();
        if(pauseList != null) {
            pauseList.remove(carNum);
            putString(TAG_PAUSE_CAR_LIST, new Gson().toJson(pauseList));
        }
    }

    /**
     * Returns null, not an empty list, when nothing or only whitespace is stored.
     */
    public static List<String> getPauseCarList() {

        List<String> pauseList = null;
        String temp = getString(TAG_PAUSE_CAR_LIST, null);
        if(temp != null && !temp.trim().isEmpty()) {
            pauseList = new Gson().fromJson(temp, new TypeToken<List<String>>() {}.getType());
        }
        return pauseList;
    }

    /**
     * Uses the same matching rules as isPauseCar, applied to the list under
     * TAG_INFO_BP_LOG_CAR_LIST.
     */
    public static boolean isBpLogCar(String carNum) {

        List<String> bpLogCars = getBpLogCarList();
        if(bpLogCars != null && carNum != null) {
            for(String number : bpLogCars) {
                if(carNum.equalsIgnoreCase(number)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void addBpLogCar(String carNum) {

        List<String> bpLogList = getBpLogCarList();
        if(bpLogList == null) {
            bpLogList = new ArrayList<>();
        }
        bpLogList.add(carNum);
        putString(TAG_INFO_BP_LOG_CAR_LIST, new Gson().toJson(bpLogList));
    }

    public static void removeBpLogCar(String carNum) {

        List<String> bpLogList = getBpLogCarList();
        if(bpLogList != null) {
            bpLogList.remove(carNum);
            putString(TAG_INFO_BP_LOG_CAR_LIST, new Gson().toJson(bpLogList));
        }
    }

    public static List<String> getBpLogCarList() {

        List<String> bpLogCarList = null;
        String temp = getString(TAG_INFO_BP_LOG_CAR_LIST, null);
        if(temp != null && !temp.trim().isEmpty()) {
            bpLogCarList = new Gson().fromJson(temp, new TypeToken<List<String>>() {}.getType());
        }
        return bpLogCarList;
    }

    public static Map<String, Date> getLowBatteryLastNotification() {
        return getDateMap(TAG_LOW_BATTERY_LATE_NOTIFICATION_DATE);
    }

    /**
     * Rewrites the whole map, so dates under other keys are kept and a repeated key replaces its
     * earlier date.
     */
    public static void setLowBatteryLastNotification(String key, Date value) {
        Map<String, Date> dateMap = getDateMap(TAG_LOW_BATTERY_LATE_NOTIFICATION_DATE);
        if(dateMap == null) {
            dateMap = new HashMap<>();
        }
        dateMap.put(key, value);
        putDateMap(TAG_LOW_BATTERY_LATE_NOTIFICATION_DATE, dateMap);
    }

    /**
     * Reads from the SHARED_PREFERENCE file, unlike the car lists, and returns an empty list
     * rather than null when nothing is stored.
     */
    public static List<Integer> getPopupSeqList(Context context) {
        String intListTxt = getStringValue(context, PreferenceStore.TAG_POPUP_SEQ_LIST, null);
        if(intListTxt!= null && !intListTxt.trim().isEmpty()) {
            List<Integer> list = new Gson().fromJson(intListTxt, new TypeToken<List<Integer>>() {}.getType());
            return list;

        }else{
            return new ArrayList<>();
        }
    }

    /**
     * A null list is ignored and leaves the stored sequence unchanged; an empty list is stored as
     * "[]".
     */
    public static void setPopupSeqList(Context context, List<Integer> seqList) {

        if(seqList != null) {
            setValue(context, PreferenceStore.TAG_POPUP_SEQ_LIST, new Gson().toJson(seqList));
        }
    }

    public static DrivingRecordConfig getDrivingRecordConfig() {
        return new Gson().fromJson(PreferenceStore.getString(TAG_DRIVING_RECORD_CONFIG, null), DrivingRecordConfig.class);
    }

    public static void setMemberConfigDirty(boolean isDirty) {

        putBoolean(TAG_MEMBER_CONFIG_DIRTY, isDirty);
    }

    public static boolean getMemberConfigDirty() {

        return getBoolean(TAG_MEMBER_CONFIG_DIRTY, false);
    }

    /**
     * The map works as a set of car numbers: the number is both key and value, so marking the same
     * car twice keeps one entry.
     */
    public static void addCarConfigDirty(CarData carData) {

        Map<String, Object> carConfigDirty = getMap(TAG_CAR_CONFIG_DIRTY);
        if(carConfigDirty == null) {
            carConfigDirty = new HashMap<>();
        }
        carConfigDirty.put(carData.getCarNum(), carData.getCarNum());
        putMap(TAG_CAR_CONFIG_DIRTY, carConfigDirty);
    }

    /**
     * Returns null, not an empty map, before any car is added or after clearCarConfigDirty.
     */
    public static Map<String, Object> getCarConfigDirty() {

        return getMap(TAG_CAR_CONFIG_DIRTY);
    }

    public static void clearCarConfigDirty() {

        remove(TAG_CAR_CONFIG_DIRTY);
    }
}
