/*
 * Writes the current user, permission, network, Bluetooth, location, battery, device and
 * recent-log state into Crashlytics custom keys, so crashes reported afterwards carry that
 * context. init gathers each value from helper classes and the platform, and uses guest
 * placeholders when no member info is available. The values reflect the moment init runs, so init
 * must be called again to refresh them. Two standalone helpers format the device ABI list and test
 * the directory the package's APK lives in.
 */
package io.norsafen.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.bus.LocationService;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import io.norsafen.NorsafenApplication;
import io.norsafen.vo.Member;

import java.util.ArrayList;
import java.util.Map;

public class CrashReporter {

    /**
     * Appends ", " after each entry of Build.SUPPORTED_ABIS, so ["arm64-v8a","armeabi-v7a"] gives
     * "arm64-v8a, armeabi-v7a, " and an empty array gives "".
     */
    public static String getSupportedABIs() {
        StringBuilder sb = new StringBuilder();
        for (String abi : Build.SUPPORTED_ABIS) {
            sb.append(abi).append(", ");
        }
        return sb.toString();
    }

    public static void init(Context context, Member member) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        // Adds the fixed text "production" to the Crashlytics log, whatever server value is read
        // next.
        crashlytics.log("production");

        // The server target is read with "production" passed as the default.
        String server = PreferenceStore.getString("TAG_URL_SERVER_TARGET", "production");
        // A null member and a member without info both take the guest branch; both branches write
        // the same five key names, so calling init after a user change replaces the earlier
        // values.
        if (member != null && member.hasMemberInfo()) {
            String memberNo = String.valueOf(member.getMemberNo());

            crashlytics.setCustomKeys(new CustomKeysAndValues.Builder()
                    .putString("사용자 서버(환경)", server)
                    .putString("사용자 이름", member.getNameTag())
                    .putString("사용자 이메일", member.getEmail())
                    .putString("사용자 ID", memberNo)
                    .putString("사용자 종류", member.getType())
                    .build());
            // The member number serves both as the Crashlytics user ID and as the ID custom key
            // above.
            crashlytics.setUserId(memberNo);
        } else {
            crashlytics.setCustomKeys(new CustomKeysAndValues.Builder()
                    .putString("사용자 서버(환경)", server)
                    .putString("사용자 이름", "guest")
                    .putString("사용자 이메일", "guest")
                    .putString("사용자 ID", "guest")
                    .putString("사용자 종류", "guest")
                    .build());
            crashlytics.setUserId("guest");
        }

        //  미허용 권한 목록
        Map<String, Boolean> permissionStatusMap = PermissionUtils.getManifestPermissionsStatus(context);
        StringBuilder permissions = new StringBuilder();
        for (Map.Entry<String, Boolean> entry : permissionStatusMap.entrySet()) {
            // Keeps only the last dot-separated segment, e.g. "android.permission.CAMERA" becomes
            // "CAMERA"; a key with no dots is kept whole.
            String[] parts = entry.getKey().split("\\.");
            String lastElement = parts[parts.length - 1];
            // Only denied permissions are listed, one per line; when all permissions are granted,
            // the key is set to "".
            if (!entry.getValue()) {
                permissions.append(lastElement);
                permissions.append("\n");
            }
        }
        crashlytics.setCustomKey("미허용 권한 목록", permissions.toString());

        //  네트워크 상태 와이파이 / 모바일 데이터
        boolean isNetworkEnable = BluetoothUtil.isConnectedToWifi(context);
        boolean isCellularEnable = BluetoothUtil.isConnectedToMobileData(context);
        boolean isBluetoothServiceEnable = BluetoothUtil.isBluetoothEnabled();

        // Each flag becomes a label string, with " - " for false.
        crashlytics.setCustomKey("네트워크 와이파이 상태", isNetworkEnable ? "연결" : " - ");
        crashlytics.setCustomKey("네트워크 셀룰러 상태", isCellularEnable ? "연결" : " - ");

        //  위치 서비스, 블루투스 사용 여부
        crashlytics.setCustomKey("디바이스 블루투스 사용 여부", isBluetoothServiceEnable ? "on" : "off");
        crashlytics.setCustomKey("디바이스 위치 사용 여부", LocationService.getInstance().isEnabled() ? "on" : "off");

        //  배터리 최적화 예외 여부
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Asks whether this package is exempt from battery optimization.
        boolean isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(context.getPackageName());

        crashlytics.setCustomKey("배터리 저전력 모드 해제 여부", isIgnoringBatteryOptimizations ? "적용(정상)" : "저전력 모드 포함");

        // Level and temperature are read once, when init runs.
        final BatteryInfo batteryInfo = new BatteryInfo(context);
        crashlytics.setCustomKey("배터리 LEVEL", batteryInfo.getBatteryLevel());
        crashlytics.setCustomKey("배터리 온도", batteryInfo.getBatteryTemperature());

        crashlytics.setCustomKey("디바이스 아키텍쳐 목록", getSupportedABIs());
        crashlytics.setCustomKey("디바이스 DPI", context.getResources().getDisplayMetrics().densityDpi);
        crashlytics.setCustomKey("디바이스 이름(브랜드,제조사,모델명)", Build.BRAND + "_" + Build.MANUFACTURER + "_" + Build.MODEL);
        // Emulator detection rests only on "generic" appearing in the build fingerprint.
        crashlytics.setCustomKey("디바이스 시뮬레이터 여부", Build.FINGERPRINT.contains("generic") ? "시뮬레이터" : " - ");
        // Language and country codes are joined by a dash, e.g. "ko-KR".
        crashlytics.setCustomKey("언어-국가", context.getResources().getConfiguration().locale.getLanguage() + "-" + context.getResources().getConfiguration().locale.getCountry());

        ArrayList<String> log = NorsafenApplication.getLastLogs();
        StringBuilder lastLogs = new StringBuilder();
        // Each entry gets a newline and its index, e.g. ["a","b"] gives "\n[0]a\n[1]b"; an empty
        // list gives "".
        for (int i = 0; i < log.size(); i++) {
            lastLogs.append(String.format("\n[%s]%s", i, log.get(i)));
        }
        crashlytics.setCustomKey("마지막 앱 로그(5)", lastLogs.toString());
    }

    /**
     * Returns true only when the APK source directory starts with neither /system/app nor
     * /data/app; if the package lookup fails, the stack trace is printed and false is returned.
     */
    public static boolean isInstalledFromPlayStore(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        boolean flag = false;
        try {
            String src = packageManager.getPackageInfo(packageName, 0).applicationInfo.sourceDir;
            if (!src.startsWith("/system/app") && !src.startsWith("/data/app")) {
                flag = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return flag;
    }
}
