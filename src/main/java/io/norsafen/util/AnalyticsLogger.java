/*
 * Holds the string literals used as analytics event names and parameter keys, plus a family of
 * postLogEvent overloads that send them. Each typed overload wraps one key and value in a new
 * Bundle and hands it to the (event, Bundle) overload, the single path to the analytics backend.
 * That path writes a line through VocLogger, fills the shared static analytics field on first use
 * from the application context, sets a fixed user property and then logs the event. No call order
 * is required, because the instance is fetched lazily by whichever call comes first.
 */
package io.norsafen.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.bus.VocLogger;
import io.norsafen.NorsafenApplication;

/**
 * Every member is static, so nothing here needs an instance.
 */
public class AnalyticsLogger {
    /**
     * Log tag passed to VocLogger for each posted event; its text does not match the class name,
     * so filter local logs by this literal.
     */
    public static final String tag = "CLS_FirebaseUtil";
    /**
     * Shared FirebaseAnalytics handle, null until the first postLogEvent call fills it and reused
     * by every call after that; it is public, so other code can read or replace it.
     */
    public static FirebaseAnalytics analytics = null;

    ////////////////////// SHARE 관련 //////////////////////
    public static final String TAP_HOME_SHARE = "tap_home_share";
    /**
     * Share event literals all extend the tap_home_share prefix; Firebase Analytics accepts event
     * names of at most 40 letters, digits or underscores starting with a letter, so any new
     * literal here must keep to that rule.
     */
    public static final String TAP_HOME_SHARE_REQUEST = "tap_home_share_request";
    public static final String TAP_HOME_SHARE_RETURN = "tap_home_share_return";
    public static final String TAP_HOME_SHARE_TAKEBACK = "tap_home_share_takeback";
    public static final String TAP_HOME_SHARE_GRANT = "tap_home_share_grant";
    public static final String TAP_HOME_SHARE_ALLOW = "tap_home_share_allow";
    public static final String TAP_HOME_SHARE_DENY = "tap_home_share_deny";

    ////////////////////// 차량 관련 //////////////////////
    public static final String TAP_HOME_ADD = "tap_home_add";
    /**
     * The add-flow names branch from the tap_home_add literal by appending a suffix, so reports
     * can group them by the shared prefix.
     */
    public static final String TAP_HOME_ADD_MY = "tap_home_add_my";
    public static final String TAP_HOME_ADD_MY_BIKE = "tap_home_add_my_bike";
    public static final String TAP_HOME_ADD_RENTAL = "tap_home_add_rental"; //대여 차량
    public static final String TAP_HOME_ADD_DEVICE = "tap_home_add_device"; //장치 등록

    /**
     * The select-vehicle family appends the list scope (all, my, company, guest) to the base name;
     * changing the base literal would break that prefix grouping.
     */
    public static final String TAP_HOME_SELECT_VEHICLE = "tap_home_select_vehicle"; //차량 선택 tap_home_select_vehicle
    public static final String TAP_HOME_SELECT_VEHICLE_ALL = "tap_home_select_vehicle_all";
    public static final String TAP_HOME_SELECT_VEHICLE_MY = "tap_home_select_vehicle_my";
    public static final String TAP_HOME_SELECT_VEHICLE_COMPANY = "tap_home_select_vehicle_company"; //법인 차량
    public static final String TAP_HOME_SELECT_VEHICLE_GUEST = "tap_home_select_vehicle_guest"; //허용 차량

    /**
     * As with most constants here, the value is the lowercase form of the constant name, which
     * lets a logged name be traced back to its constant by a text search.
     */
    public static final String TAP_HOME_VEHICLE_CONTENTS = "tap_home_vehicle_contents"; //차량 정보 tap_home_vehicle_contents
    public static final String TAP_HOME_VEHICLE_INFO = "tap_home_vehicle_info"; //차량 정보
    public static final String TAP_HOME_VEHICLE_SETTING = "tap_home_vehicle_setting"; //차량 설정
    public static final String TAP_HOME_VEHICLE_SETTING_DEVICES = "tap_home_vehicle_setting_devices"; //장치 설정
    public static final String TAP_HOME_VEHICLE_BANNER = "tap_home_vehicle_banner"; //홈 배너 클릭 tap_home_vehicle_banner

    /**
     * These three literals lack the tap_ or switch_ prefix used by the neighbouring events, so a
     * prefix filter will not group them with the rest.
     */
    public static final String VALET_KEY = "valet_key";
    public static final String SMART_KEY = "smart_key";
    public static final String KEY_POWER_DELAY = "key_power_delay";

    //차량설정
    public static final String SWITCH_VEHICLE_SETTING_TRIP_SETTING = "switch_vehicle_setting_trip_setting"; //운행알림 switch_vehicle_setting_trip_setting
    /**
     * The _p and _i suffixes extend the trip-setting switch name; the auto lock and auto unlock
     * entries below pair _d and _c variants of one stem.
     */
    public static final String SWITCH_VEHICLE_SETTING_TRIP_SETTING_P = "switch_vehicle_setting_trip_setting_p";
    public static final String SWITCH_VEHICLE_SETTING_TRIP_SETTING_I = "switch_vehicle_setting_trip_setting_i";
    public static final String SWITCH_VEHICLE_SETTING_AUTO_LOCK_D = "switch_vehicle_setting_auto_lock_d";
    public static final String SWITCH_VEHICLE_SETTING_AUTO_LOCK_C = "switch_vehicle_setting_auto_lock_c";
    public static final String SWITCH_VEHICLE_SETTING_AUTO_UNLOCK_D = "switch_vehicle_setting_auto_unlock_d";
    public static final String SWITCH_VEHICLE_SETTING_AUTO_UNLOCK_C = "switch_vehicle_setting_auto_unlock_c";
    public static final String SWITCH_VEHICLE_SETTING_AUTO_T = "switch_vehicle_setting_auto_t";
    public static final String SWITCH_VEHICLE_SETTING_SAFE_LOCK = "switch_vehicle_setting_safe_lock"; //보안모드설정 switch_vehicle_setting_safe_lock
    public static final String SWITCH_VEHICLE_SETTING_PAUSE = "switch_vehicle_setting_pause"; //장기 보관 switch_vehicle_setting_pause

    /**
     * Device-settings taps; TAP_VEHICLE_SETTING_REMOVE shares the tap_vehicle_setting stem but not
     * the devices segment.
     */
    public static final String TAP_VEHICLE_SETTING_DEVICES = "tap_vehicle_setting_devices";
    public static final String TAP_VEHICLE_SETTING_DEVICES_PRODUCT = "tap_vehicle_setting_devices_product";
    public static final String TAP_VEHICLE_SETTING_DEVICES_ADD = "tap_vehicle_setting_devices_add";
    public static final String TAP_VEHICLE_SETTING_REMOVE = "tap_vehicle_setting_remove";

    /**
     * The calendar variant is the monthly-report literal plus _calendar.
     */
    public static final String TAP_VEHICLE_SETTING_MONTHLY_REPORT = "tap_vehicle_setting_monthly_report";
    public static final String TAP_VEHICLE_SETTING_MONTHLY_REPORT_CALENDAR = "tap_vehicle_setting_monthly_report_calendar";

    //자동 실행 설정
    public static final String TAP_VEHICLE_SETTING_AUTO_MODE = "tap_vehicle_setting_auto_mode";
    /**
     * Auto-mode and auto-reset taps share the tap_vehicle_setting_auto stem.
     */
    public static final String TAP_VEHICLE_SETTING_AUTO_RESET = "tap_vehicle_setting_auto_reset";

    /**
     * Trip-setting names nest by suffix: the base, then _d, then _d_f, each literal extending the
     * previous one.
     */
    public static final String TAP_VEHICLE_SETTING_TRIP = "tap_vehicle_setting_trip"; //운행기록 tap_vehicle_setting_trip
    public static final String TAP_VEHICLE_SETTING_TRIP_SETTING = "tap_vehicle_setting_trip_setting"; //일일리포트 tap_vehicle_setting_trip_setting
    public static final String TAP_VEHICLE_SETTING_TRIP_SETTING_D = "tap_vehicle_setting_trip_setting_d"; //일일 tap_vehicle_setting_trip_setting_d
    public static final String TAP_VEHICLE_SETTING_TRIP_SETTING_D_F = "tap_vehicle_setting_trip_setting_d_f"; //일일 F tap_vehicle_setting_trip_setting_d_f

    /**
     * The trip-detail literal drops the setting segment while the trip-date literal keeps it, so
     * the two do not share a prefix.
     */
    public static final String TAP_VEHICLE_TRIP_DETAIL = "tap_vehicle_trip_detail"; //운행 상세 tap_vehicle_trip_detail
    public static final String TAP_VEHICLE_SETTING_TRIP_DATE = "tap_vehicle_setting_trip_date";


    ////////////////////// INFO //////////////////////
    public static final String TAP_INFO_DASHBOARD = "tap_info_dashboard"; //대시보드 tap_info_dashboard

    /**
     * The literal joins safety and score without an underscore, unlike the constant name, so a
     * search for the logged value must use safetyscore.
     */
    public static final String TAP_INFO_SAFETY_SCORE = "tap_info_safetyscore"; //안전운전 tap_info_safetyscore

    ////////////////////// 케어 관련 //////////////////////
    public static final String TAP_HOME_CARE_NOTIFICATION = "tap_home_care_notification"; //진단 리포트 tap_home_care_notification
    /**
     * All care-notification names extend tap_home_care_notification; the apply_search one is 39
     * characters long, just inside the 40-character limit on event names.
     */
    public static final String TAP_HOME_CARE_NOTIFICATION_ALL = "tap_home_care_notification_all"; //모두 보기
    public static final String TAP_HOME_CARE_NOTIFICATION_TODAY = "tap_home_care_notification_today"; //오늘 report
    public static final String TAP_HOME_CARE_NOTIFICATION_SEARCH = "tap_home_care_notification_search"; //검색
    public static final String TAP_HOME_CARE_NOTIFICATION_APPLY_SEARCH = "tap_home_care_notification_apply_search"; //검색 적용
    public static final String TAP_HOME_CARE_NOTIFICATION_FILTER = "tap_home_care_notification_filter"; //필터
    public static final String TAP_HOME_CARE_NOTIFICATION_CONTENTS = "tap_home_care_notification_contents"; //진단 상세

    ////////////////////// 사용자 App 관련 //////////////////////
    public static final String TAP_MENU_APP_SETTINGS = "tap_menu_app_settings"; //앱 설정 tap_menu_app_settings
    /**
     * These settings literals carry no tap_ or switch_ prefix, unlike most names in this class.
     */
    public static final String AUTO_BUTTON_LOCK = "auto_button_lock";//자동잠금 auto_button_lock
    public static final String AUTO_BUTTON_UNLOCK = "auto_button_unlock";//자동잠금해제 auto_button_unlock
    public static final String SAFE_MODE_LOCK = "safe_mode_lock";//보안모드 safe_mode_lock
    public static final String LOCK_THRESHOLD = "lock_threshold";//잠금 감도
    public static final String UNLOCK_THRESHOLD = "unlock_threshold";//잠금해제 감도
    public static final String SWITCH_CAR_LIST_AUTO_SORT = "switch_car_list_auto_sort"; //차량 리스트 자동정렬 switch_car_list_auto_sort

    /**
     * The lock screen, wear and home surfaces repeat the same suffix set (button_lock,
     * button_unlock, button_3, button_4), so one button can be compared across surfaces by its
     * suffix.
     */
    public static final String TAP_LOCK_SCREEN_BUTTON_LOCK = "tap_lock_screen_button_lock"; //잠금화면 BTN_LOCK tap_lock_screen_button_lock
    public static final String TAP_LOCK_SCREEN_BUTTON_UNLOCK = "tap_lock_screen_button_unlock"; //잠금화면 BTN_UNLOCK tap_lock_screen_button_unlock
    public static final String TAP_LOCK_SCREEN_BUTTON_3 = "tap_lock_screen_button_3"; //잠금화면 BTN_3 tap_lock_screen_button_3
    public static final String TAP_LOCK_SCREEN_BUTTON_4 = "tap_lock_screen_button_4"; //잠금화면 BTN_4 tap_lock_screen_button_4
    public static final String TAP_WEAR_BUTTON_LOCK = "tap_wear_button_lock"; //wear BTN_LOCK tap_wear_button_lock
    public static final String TAP_WEAR_BUTTON_UNLOCK = "tap_wear_button_unlock"; //wear BTN_UNLOCK tap_wear_button_unlock
    public static final String TAP_WEAR_BUTTON_3 = "tap_wear_button_3"; //wear BTN_3 tap_wear_button_3
    public static final String TAP_WEAR_BUTTON_4 = "tap_wear_button_4"; //wear BTN_4 tap_wear_button_4
    public static final String TAP_HOME_BUTTON_LOCK = "tap_home_button_lock"; //홈화면 BTN_LOCK tap_home_button_lock
    public static final String TAP_HOME_BUTTON_UNLOCK = "tap_home_button_unlock"; //홈화면 BTN_UNLOCK tap_home_button_unlock
    public static final String TAP_HOME_BUTTON_3 = "tap_home_button_3"; //홈화면 BTN_3 tap_home_button_3
    public static final String TAP_HOME_BUTTON_4 = "tap_home_button_4"; //홈화면 BTN_4 tap_home_button_4
    /**
     * The home screen adds buttons 5 to 8; their declaration order has no effect, since only the
     * literals are sent.
     */
    public static final String TAP_HOME_BUTTON_6 = "tap_home_button_6"; //홈화면 BTN_6 tap_home_button_6
    public static final String TAP_HOME_BUTTON_7 = "tap_home_button_7"; //홈화면 BTN_7 tap_home_button_7
    public static final String TAP_HOME_BUTTON_8 = "tap_home_button_8"; //홈화면 BTN_8 tap_home_button_8
    public static final String TAP_HOME_BUTTON_5 = "tap_home_button_5"; //홈화면 BTN_5 tap_home_button_5
    /**
     * The widget surface has only lock and unlock names.
     */
    public static final String TAP_WIDGET_BUTTON_LOCK = "tap_widget_button_lock"; //위젯 BTN_LOCK tap_widget_button_lock
    public static final String TAP_WIDGET_BUTTON_UNLOCK = "tap_widget_button_unlock"; //위젯 BTN_UNLOCK tap_widget_button_unlock

    //자동설정
    public static final String SWITCH_HOME_BUTTON_AUTO = "switch_home_button_auto"; //홈화면 이동버튼 자동숨김 switch_home_button_auto
    public static final String SWITCH_HOME_BUTTON_VALET = "switch_home_button_valet";
    public static final String SWITCH_LOCK_SCREEN_BUTTON_AUTO = "switch_lock_screen_button_auto"; //락스크린 이동버튼 자동숨김 switch_lock_screen_button_auto
    public static final String SWITCH_WIDGET_BUTTON_AUTO = "switch_widget_button_auto"; //홈 위젯 이동버튼 자동숨김 switch_widget_button_auto
    /**
     * The literal says renlalix where the constant name says BLOCK_ZONE, so matching logged events
     * to this constant needs the literal.
     */
    public static final String SWITCH_BLOCK_ZONE_AUTO = "switch_renlalix_auto"; //차단 지역 설정시 자동실행 switch_renlalix_auto

    //실험실
    public static final String SWITCH_MENU_LAB_LOCK_SCREEN = "switch_menu_lab_lock_screen"; //잠금화면 버튼 사용 switch_menu_lab_lock_screen

    /**
     * The same split holds here: constant names say BLOCK_ZONE while the logged values say
     * renlalix.
     */
    public static final String SWITCH_MENU_LAB_BLOCK_ZONE_ACTIVATION = "switch_menu_lab_renlalix_activation"; //차단 지역 활성화 switch_menu_lab_renlalix_activation
    public static final String SWITCH_MENU_LAB_BLOCK_ZONE_DEACTIVATION = "switch_menu_lab_renlalix_deactivation"; //차단 지역 비활성화 switch_menu_lab_renlalix_deactivation
    public static final String SWITCH_MENU_LAB_BLOCK_ZONE_NOTIFICATION = "switch_menu_lab_renlalix_notification"; //차단 지역 알림 switch_menu_lab_renlalix_notification

    /**
     * These two values start with add_ and remove_ instead of tap_, despite the TAP_ constant
     * names.
     */
    public static final String TAP_MENU_LAB_BLOCK_ZONE_ADD = "add_menu_lab_renlalix"; //등록
    public static final String TAP_MENU_LAB_BLOCK_ZONE_REMOVE = "remove_menu_lab_renlalix"; //삭제



    ////////////////////// 워치 App 관련 //////////////////////
    public static final String TAP_WEARABLE_RUN = "tap_wearable_run"; //워치 실행 클릭
    /**
     * Watch-related names mix tap_, switch_ and check_ prefixes.
     */
    public static final String TAP_WEARABLE_VERSION = "tap_wearable_version"; //워치 앱 버전
    public static final String SWITCH_WEARABLE_AUTO_RUN = "switch_wearable_auto_run"; //워치 자동 실행
    public static final String TAP_WEARABLE_PLAY_STORE_RUN = "tap_wearable_play_store_run"; //play store 이동
    public static final String CHECK_WEARABLE_BUTTON_3 = "check_wearable_button_3";
    public static final String CHECK_WEARABLE_BUTTON_4 = "check_wearable_button_4";

    ////////////////////// MENU //////////////////////
    public static final String TAP_MENU_NOTIFICATIONS = "tap_menu_notifications"; //알림 설정 tap_menu_notifications
    /**
     * Notification switches all extend switch_menu_notification with the notification kind as the
     * suffix.
     */
    public static final String SWITCH_MENU_NOTIFICATION_NOTICE = "switch_menu_notification_notice"; //알림설정-공지사항 switch_menu_notification_notice
    public static final String SWITCH_MENU_NOTIFICATION_TODAY_TRIP = "switch_menu_notification_today_trip"; //알림설정-일일 운행 결과 switch_menu_notification_today_trip
    public static final String SWITCH_MENU_NOTIFICATION_MARKETING = "switch_menu_notification_marketing"; //알림설정-마케팅 switch_menu_notification_marketing
    public static final String SWITCH_MENU_NOTIFICATION_M_CONTROL = "switch_menu_notification_m_control";
    public static final String SWITCH_MENU_NOTIFICATION_CARE = "switch_menu_notification_care"; //알림설정-진단알림 switch_menu_notification_care

    public static final String SWITCH_MENU_LOW_BATT = "switch_menu_low_batt"; //배터리 잔량 알림 switch_menu_low_batt

    /**
     * The logout tap and the two session-expiry names; the tap_menu and splash prefixes are what
     * tell the two expiry events apart.
     */
    public static final String TAP_MENU_LOGOUT = "tap_menu_logout";
    public static final String TAP_MENU_FORCE_CLOSE = "tap_menu_force_close"; //세션 만료 tap_menu_force_close
    public static final String SPLASH_FORCE_CLOSE = "splash_force_close"; //세션 만료 splash_force_close

    /**
     * A tap event is paired here with an update_ event, the same tap_/update_ pairing used below
     * for closing the account and for the user-info fields.
     */
    public static final String TAP_SCAN_QR_IMAGE_FROM_USER_LIB = "tap_scan_qr_image_from_user_lib";
    public static final String UPDATE_SCAN_QR = "update_scan_qr";

    public static final String TAP_MENU_CLOSE_ACCOUNT = "tap_menu_close_account"; //계정탈퇴 tap_menu_close_account
    public static final String UPDATE_CLOSE_ACCOUNT = "update_close_account";

    //menu semi
    public static final String TAP_MENU_VEHICLES = "tap_menu_vehicles";
    public static final String TAP_MENU_WEARABLE = "tap_menu_wearable";
    public static final String TAP_MENU_BANNER = "tap_menu_banner";

    public static final String TAP_MENU_USER_INFO = "tap_menu_user_info";
    public static final String TAP_MENU_USER_RENTAL_CAR = "tap_menu_user_rental_car";
    /**
     * The literal shortens com_cd to comcd, and the phone-number literals below use phonenumber,
     * so the logged values differ from the constant names.
     */
    public static final String TAP_MENU_USER_COM_CD = "tap_menu_user_comcd";
    public static final String TAP_MENU_USER_NAME = "tap_menu_user_name";
    public static final String TAP_MENU_USER_PHONE_NUMBER = "tap_menu_user_phonenumber";
    public static final String TAP_MENU_USER_PASSWORD = "tap_menu_user_password";
    public static final String UPDATE_USER_NAME = "update_user_name";
    public static final String UPDATE_USER_PASSWORD = "update_user_password";
    public static final String UPDATE_USER_PHONE_NUMBER = "update_user_phonenumber";

    /**
     * Customer-service names extend tap_menu_customer_service with the destination as the suffix.
     */
    public static final String TAP_MENU_CUSTOMER_SERVICE = "tap_menu_customer_service";
    public static final String TAP_MENU_CUSTOMER_SERVICE_NOTICE = "tap_menu_customer_service_notice";
    public static final String TAP_MENU_CUSTOMER_SERVICE_FAQ = "tap_menu_customer_service_faq";
    public static final String TAP_MENU_CUSTOMER_SERVICE_LICENSES = "tap_menu_customer_service_licenses";
    public static final String TAP_MENU_CUSTOMER_SERVICE_BLOG = "tap_menu_customer_service_blog";
    public static final String TAP_MENU_CUSTOMER_SERVICE_KAKAO = "tap_menu_customer_service_kakao";
    public static final String TAP_MENU_CUSTOMER_SERVICE_KAKAO_TH_FOR_HMT = "tap_menu_customer_service_kakao_th_for_hmt";
    public static final String TAP_MENU_CUSTOMER_SERVICE_KAKAO_KGMOBILITY = "tap_menu_customer_service_kakao_kgmobility";
    public static final String TAP_MENU_CUSTOMER_SERVICE_CORP_INFO = "tap_menu_customer_service_corp_info";
    public static final String TAP_MENU_CUSTOMER_SERVICE_TERMS = "tap_menu_customer_service_terms";

    /**
     * The _send and _update variants extend the diag and version base literals.
     */
    public static final String TAP_MENU_APP_MANUAL = "tap_menu_app_manual";
    public static final String TAP_MENU_DIAG = "tap_menu_diag";
    public static final String TAP_MENU_DIAG_SEND = "tap_menu_diag_send";
    public static final String TAP_MENU_VERSION = "tap_menu_version";
    public static final String TAP_MENU_VERSION_UPDATE = "tap_menu_version_update";

    //menu lab
    public static final String TAP_MENU_LAB = "tap_menu_lab";
    /**
     * The lab block-zone entry again logs renlalix in place of the constant's BLOCK_ZONE.
     */
    public static final String TAP_MENU_LAB_BLOCK_ZONE = "tap_menu_lab_renlalix";


    ////////////////////// Log Key //////////////////////
    public static final String ACTION = "action";
    /**
     * TOTAL_COUNT and ACTIVE_COUNT use camelCase literals while the rest are snake_case, so
     * parameters reach the backend under both styles.
     */
    public static final String COUNT = "count";
    public static final String TOTAL_COUNT = "totalCount";
    public static final String ACTIVE_COUNT = "activeCount";
    public static final String REASON = "reason";
    public static final String DURATION = "duration";
    public static final String INTERVAL = "interval";
    public static final String MONTH_INTERVAL = "month_interval";
    public static final String PRESET = "preset";
    public static final String ENABLE = "enable";
    public static final String RESULT = "result";
    public static final String SEARCH_WORD = "search_word";
    public static final String APP = "app";
    public static final String INFO = "info";
    public static final String INFO_BP = "info_bp";
    public static final String INFO_BLE = "info_ble";
    public static final String INFO_FBP = "info_fbp";
    public static final String HOST = "host";
    public static final String PURPOSE = "purpose";
    public static final String TYPE = "type";
    /**
     * OK, CANCEL and CLOSE sit in the same list as the keys; nothing here restricts whether a
     * literal is used as a key or as a value.
     */
    public static final String OK = "ok";
    public static final String CANCEL = "cancel";
    public static final String CLOSE = "close";//종료
    public static final String TARGET = "target";
    public static final String FAR = "far";
    public static final String LITTLE_FAR = "little_far";
    public static final String MODERATE = "moderate";
    public static final String CLOSER = "closer";
    public static final String ADVANCED = "advanced";

    /**
     * The path every other overload ends in. It logs the event (and the Bundle's text when
     * present) locally, creates the analytics instance if needed, sets the user property "user" to
     * "user" on every call, and passes event and bundle unchanged to logEvent; a null bundle sends
     * the event with no parameters.
     */
    public static void postLogEvent(@NonNull String event, @Nullable Bundle bundle) {
        // The bundle part is appended only when non-null, e.g. "postLogEvent event=tap_menu_lab"
        // for a bare event.
        VocLogger.info(tag, "postLogEvent " + "event=" + event + (bundle != null ? " bundle=" + bundle : ""));

        // The first call fetches the instance from the application context, so posting does not
        // depend on any Activity; later calls skip this branch.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(NorsafenApplication.getAppContext());
        }
        // Sent before every event, with the same fixed name and value each time.
        analytics.setUserProperty("user", "user");
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(NorsafenApplication.getAppContext());
        }
        analytics.logEvent(event, bundle);
    }

    /**
     * Convenience form for events with no parameters; the cast picks the (String, Bundle) overload
     * explicitly.
     */
    public static void postLogEvent(@NonNull String event) {
        postLogEvent(event, (Bundle) null);
    }

    /**
     * Builds a one-entry Bundle; a null value is stored as a null string. For example,
     * postLogEvent(TAP_MENU_DIAG, RESULT, "ok") logs tap_menu_diag with result=ok.
     */
    public static void postLogEvent(@NonNull String event, @NonNull String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        postLogEvent(event, bundle);
    }

    /**
     * putBoolean takes a primitive, so a null Boolean throws NullPointerException while unboxing,
     * before anything is logged; the Integer, Float and Long overloads below behave the same way.
     */
    public static void postLogEvent(@NonNull String event, @NonNull String key, Boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        postLogEvent(event, bundle);
    }

    /**
     * The Integer is unboxed into putInt, e.g. postLogEvent(name, COUNT, 3) sends count=3.
     */
    public static void postLogEvent(@NonNull String event, @NonNull String key, Integer value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        postLogEvent(event, bundle);
    }

    /**
     * The Float is stored with putFloat; the VocLogger line shows it in the Bundle's own text
     * form.
     */
    public static void postLogEvent(@NonNull String event, @NonNull String key, Float value) {
        Bundle bundle = new Bundle();
        bundle.putFloat(key, value);
        postLogEvent(event, bundle);
    }

    /**
     * The Long is stored with putLong; the unit of the number is whatever the caller passes.
     */
    public static void postLogEvent(@NonNull String event, @NonNull String key, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        postLogEvent(event, bundle);
    }
}
