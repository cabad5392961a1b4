package io.norsafen.util;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.bus.VocLogger;
import app.config2.MemberSession;
import io.norsafen.vo.Member;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionUtils {

    public static final String tag = "CLS_PermissionUtils";

    // Needed to read the activity recognition updates (walking, driving) that the developer
    // settings turn on.
    public static final String[] ACTIVITYRECOGNITION_PERMISSION = {"android.permission.ACTIVITY_RECOGNITION"};


    /**
     * The list depends on the SDK level and on the current member. A logged-out member omits
     * READ_PHONE_STATE, so the size can change between calls.
     */
    public static ArrayList getBasePermissionList() {
        ArrayList<String> basePermissionList = new ArrayList<>();

        // FOREGROUND_SERVICE_LOCATION is only requested on Android 14 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            basePermissionList.add(Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 푸쉬메시지 권한
            basePermissionList.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            basePermissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            basePermissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        // External storage writes need this permission only below Android 10.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            basePermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        Member member = MemberSession.member();
        // The phone-state permission is requested only while the member has the lock screen
        // enabled.
        if (member != null && member.useLockScreen()) {
            basePermissionList.add(Manifest.permission.READ_PHONE_STATE);
        }

        basePermissionList.add(Manifest.permission.VIBRATE);
        basePermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        basePermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        return basePermissionList;
    }

    /**
     * Android 14 (UPSIDE_DOWN_CAKE) 이상에서 전체 화면 알림(Full Screen Intent) 권한을 확인하고,
     * 거부되어 있다면 사용자에게 설정 화면으로 이동하게 합니다.
     *
     * @param context 현재 Context (주로 Activity).
     */
    public static void checkAndRequestFullScreenNotificationPermission(Context context) {

        // canUseFullScreenIntent exists only on Android 14+. On earlier versions, full-screen
        // intents need no check.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return;
        // NotificationManager 서비스를 가져옵니다.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager == null) return;
        if(notificationManager.canUseFullScreenIntent()) return;

        try{
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT);

            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // 설정 화면을 열 수 없으면 잠금화면 사용을 끈다
            Member member = MemberSession.member();
            // If the settings screen cannot be opened, lock screen use is switched off, because
            // full-screen notices would not be allowed.
            if (member != null && member.useLockScreen()) member.getMemberConfig().setLockScreen(false);
            VocLogger.error(tag, e);
        }
    }

    /**
     * Manifest에 정의된 모든 퍼미션의 현재 상태(허용 여부)를 확인합니다.
     * 참고: 이 함수는 Android 6.0 이상의 '런타임 퍼미션'뿐만 아니라,
     * '일반 퍼미션'(ex. INTERNET)을 포함한 모든 퍼미션의 실제 허용 상태를 반환합니다.
     *
     * @param context 현재 Context
     * @return Map<permissionName, isGranted> 퍼미션의 상세 상태
     */
    public static Map<String, Boolean> getManifestPermissionsStatus(Context context) {
        Map<String, Boolean> statusMap = new HashMap<>();
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();

            // 1. Manifest에 정의된 모든 퍼미션 리스트를 가져옵니다.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);

            String[] requestedPermissions = packageInfo.requestedPermissions;

            // A package with no requested permissions gives an empty map. A lookup failure also
            // gives an empty map, through the catch block.
            if (requestedPermissions == null) return new HashMap<>();

            // 2. 리스트에 있는 각 퍼미션에 대해 현재 허용 상태를 확인합니다.
            for (String permission : requestedPermissions) {
                // checkPermission은 퍼미션이 권한 그룹에 속해 있든 아니든 현재 허용 여부를 즉시 반환합니다.
                int status = pm.checkPermission(permission, packageName);

                // PERMISSION_GRANTED(0)이면 true, PERMISSION_DENIED(-1)이면 false로 상태를 Map에 기록합니다.
                statusMap.put(permission, status == PackageManager.PERMISSION_GRANTED);
            }

        } catch (PackageManager.NameNotFoundException e) {
            // 패키지나 퍼미션 정보를 찾을 수 없는 경우의 예외 처리
            VocLogger.error(tag, e);
        }
        return statusMap;
    }

    // 1. ACCESS_FINE_LOCATION 또는 ACCESS_COARSE_LOCATION 허용 여부
    // 2. (Android 14 이상일 경우) FOREGROUND_SERVICE_LOCATION 허용 여부
    public static boolean hasLocationPermission(Context context) {
        // On Android 14+, location counts only when the foreground-service location permission and
        // at least one of fine or coarse location are all granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // Android 14+
            // I. FOREGROUND_SERVICE_LOCATION 확인
            boolean hasFgsLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;

            // II. ACCESS_FINE_LOCATION 또는 ACCESS_COARSE_LOCATION 확인
            boolean hasAnyLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;

            return hasFgsLocation && hasAnyLocation;
        } else {
            // Android 13 이하: FOREGROUND_SERVICE_LOCATION이 없으므로 기본 위치 권한만 확인
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }


    /**
     * 개별 퍼미션이 허용되었는지 확인하는 공통 함수
     */
    public static boolean isPermissionGranted(Context context, String permission) {

        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 이 앱의 모든 퍼미션이 허용되었는지 확인하는 기능(Boolean 반환).
     * 서비스(Service) 등 Activity 환경이 아닐 때 사용합니다.
     *
     * @param context 현재 Context
     * @param requiredPermissions 확인해야 할 퍼미션 목록 (List<String>)
     * @return 모든 퍼미션이 허용되었으면 true, 하나라도 거부되었으면 false
     */
    public boolean hasAllPermissions(Context context, List<String> requiredPermissions) {
        // An empty list returns true.
        for (String permission : requiredPermissions) {
            if (!isPermissionGranted(context, permission)) {
                return false; // 하나라도 허용되지 않았으면 즉시 false 반환
            }
        }
        return true; // 모든 퍼미션이 허용되었으면 true 반환
    }

    /**
     * 퍼미션의 총 요청 최대 횟수를 반환하는 기능.
     * @return 퍼미션 요청 최대 횟수
     */
    public int getRequiredPermissionMaxCnt() {
        // This is the count of permissions currently in the list for this SDK level and member
        // state, not a fixed number.
        return getBasePermissionList().size();
    }

    public List<String> getRequiredPermissions(Activity activity) {

        ArrayList<String> requiredPermissionsList = getBasePermissionList();
        ArrayList<String> deniedPermissions = new ArrayList<>(); //허용되지 않은 퍼미션
        ArrayList<String> retryPermissions = new ArrayList<>(); //이전에 거부된 퍼미션

        for (String permission : requiredPermissionsList) {

            // 1. ContextCompat을 사용하여 안전하게 현재 퍼미션 허용 여부 확인
            int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);

            // Permissions that are not granted are split by whether a rationale should be shown.
            // Those that never asked, or were permanently denied, come first, and the ones to
            // retry with a rationale come after.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                if (shouldShowRationale) {
                    retryPermissions.add(permission);
                } else {
                    deniedPermissions.add(permission);
                }
            }
        }
        deniedPermissions.addAll(retryPermissions);
        return deniedPermissions;
    }

    /**
     * Opens the app's page in the system settings, where the user grants the permissions.
     */
    public static void openPermissionSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
