/*
 * Holds the app's shared constants as static fields, plus two static methods. Most fields are
 * strings compared by value: result and error codes, status codes, and key names. Most of the rest
 * are ints used as request codes, timings and flags. Numeric-looking codes such as "100" and "200"
 * recur in unrelated groups, so a value has meaning only inside its own group. Three fields are
 * not final (S3_FILE_PATH, S3_CONSOLE_PATH and DEBUG_DATA_LEVEL), so any code can reassign them;
 * the last is normally changed through setDebugDataLevel.
 */
package app.config2;

import android.os.Environment;

import com.amazonaws.regions.Regions;

/**
 * Has only static members, so every field and method is used as AppConstants.NAME without creating
 * an instance.
 */
public class AppConstants {
    /**
     * Upper-case code strings whose value equals the field name; compare them with equals, because
     * == on strings tests identity, not text.
     */
    public static final String INVALID_BRAND_UUID = "INVALID_BRAND_UUID";
    public static final String INVALID_AUTHCODE = "INVALID_AUTHCODE";
    public static final String INVALID_TELNO = "INVALID_TELNO";
    public static final String OVERLAP_TELNO = "OVERLAP_TELNO";
    public static final String INVALID_BARCODE = "INVALID_BARCODE";
    public static final String INVALID_EMAIL = "INVALID_EMAIL";
    public static final String OVERLAP_EMAIL = "OVERLAP_EMAIL";
    public static final String INVALID_TOKEN = "INVALID_TOKEN";
    public static final String INTERVAL_SERVER_ERROR = "INTERVAL_SERVER_ERROR";
    public static final String FILETYPE_NOT_IMAGE = "FILETYPE_NOT_IMAGE";
    public static final String HOST_CARNUM = "HOST_CARNUM";
    public static final String OWNER_CARNUM = "OWNER_CARNUM";
    /**
     * Unlike the upper-case codes around them, these two are plain English phrase fragments. They
     * can only match a longer message by a substring test such as contains, not by equals.
     */
    public static final String SERVER_ERROR_FAILED_CONNECT = "Failed to connect to";
    public static final String SERVER_ERROR_FAILED_UNABLE_TO = "Unable to resolve host";
    public static final String OVERLAP_CARNUM = "OVERLAP_CARNUM";
    public static final String NOTYOUR_CARNUM = "NOTYOUR_CARNUM";
    public static final String NOTOWNER_CARNUM = "NOTOWNER_CARNUM";
    public static final String NOT_MASTER = "NOT_MASTER";
    public static final String NOT_GUEST = "NOT_GUEST";
    public static final String NONE_MEMBER = "NONE_MEMBER";
    public static final String OVERLAP_GUEST = "OVERLAP_GUEST";
    public static final String INVITE_ISHOST = "INVITE_ISHOST";
    public static final String INVALID_CARPHOTOFILE = "INVALID_CARPHOTOFILE";
    public static final String INVITE_ISUSER = "INVITE_ISUSER";    //입력한 초대코드가 일반사용자 초대 코드인경우
    public static final String ALREADY_INVITE = "ALREADY_INVITE";  //입력한 초대 코드로 이미 초대된 경우
    public static final String USE_INVITE = "USE_INVITE";          //입력한 초대 코드가 이미 다른차량에 사용된 경우
    public static final String NOT_AUTH = "NOT_AUTH";
    public static final String ALREADY_REQ = "ALREADY_REQ";
    public static final String NOT_INVITE = "NOT_INVITE";
    public static final String EXPDT_EXPIRED = "EXPDT_EXPIRED";
    public static final String NOTAUTH_CARNUM = "NOTAUTH_CARNUM";
    public static final String NOTTEMP_CARNUM = "NOTTEMP_CARNUM";
    public static final String QRCODE_RESULT = "QRCODE_RESULT";
    public static final String NO_DATA = "NO_DATA";
    /**
     * TIME_EXPIRED holds the same text as EXPDT_EXPIRED, so equals treats the two as
     * interchangeable; changing one does not change the other.
     */
    public static final String TIME_EXPIRED = "EXPDT_EXPIRED";
    public static final String VALID = "VALID";
    public static final String INVALID = "INVALID";
    /**
     * One-letter result codes; compare the whole string, since startsWith or indexOf on a single
     * letter would also match longer codes that contain it.
     */
    public static final String RESULT_C = "C";
    public static final String RESULT_O = "O";
    public static final String RESULT_E = "E";
    public static final String RESULT_T = "T";
    public static final String RESULT_X = "X";
    public static final String RESULT_Y = "Y";
    public static final String RESULT_Z = "Z";
    public static final String RESULT_N = "N";
    public static final String RESULT_D = "D";
    public static final String TAG_IS_MAIN = "TAG_IS_MAIN";
    public static final String TAG_URL = "TAG_URL";
    public static final String TAG_TITLE = "TAG_TITLE";
    /**
     * Status codes are strings, so "100".equals(x) is the test; an int 100 or a padded value such
     * as " 100" will not match.
     */
    public static final String OPERATION_STATUS_AVAILABLE = "100";                      //운행 가능
    public static final String OPERATION_STATUS_NOT_AVAILABLE = "200";                  //운행 불가
    public static final String OPERATION_STATUS_SERVICE_STOP = "300";                   //서비스 중단
    public static final String TAG_IS_EDIT = "TAG_IS_EDIT";
    public static final String TAG_VEHICLE_INFO = "TAG_VEHICLE_INFO";
    public static final String TAG_LOGIN_ACCESS_TOKEN = "TAG_LOGIN_ACCESS_TOKEN";
    public static final String TAG_LOGIN_ID = "TAG_LOGIN_ID";
    public static final String TAG_GUEST_ID = "TAG_GUEST_ID";
    public static final String TAG_TERM = "TAG_TERM";
    public static final String TAG_APPROVAL_REQ = "TAG_APPROVAL_REQ";
    public static final String TAG_TYPE_TEMP_USER = "TAG_TYPE_TEMP_USER";
    public static final String TAG_CAR_NUM = "TAG_CAR_NUM";
    public static final String TAG_CAR_NUM_DP = "TAG_CAR_NUM_DP";
    public static final String TAG_TEL_NO = "TAG_TEL_NO";
    /**
     * TIMER_60000 is sixty times TIMER_1000; read as milliseconds they are one second and one
     * minute.
     */
    public static final int TIMER_1000 = 1000;
    public static final int TIMER_60000 = 60000;
    public static final String TAG_LOGIN_TYPE = "TAG_LOGIN_TYPE";
    public static final String TAG_COUNTRY = "TAG_COUNTRY";
    public static final String TAG_TERMS = "TAG_TERMS";
    public static final String TAG_CAR_TYPE = "TAG_CAR_TYPE";
    public static final String TAG_CAR_LIST = "TAG_CAR_LIST";
    public static final String TAG_REQUEST_ID = "TAG_REQUEST_ID";
    public static final String TAG_RESISTOR = "TAG_RESISTOR";
    public static final String TAG_WIRE = "TAG_WIRE";
    public static final String TAG_TRIP_DETAIL = "TAG_TRIP_DETAIL";
    public static final String TAG_LIST_CHOICE_MODE = "TAG_LIST_CHOICE_MODE";        //list choice mode flag
    public static final String TAG_LIST_TEXT_ALIGN = "TAG_LIST_TEXT_ALIGN";          //list text align flag
    public static final String TAG_NODE = "TAG_NODE";
    public static final String TAG_DEVICE_ID = "TAG_DEVICE_ID";                      //Device Unique Id
    public static final String TAG_DATE = "TAG_DATE";                               //DateFormat
    public static final String TAG_TIME = "TAG_TIME";                               //TimeFormat
    public static final String TAG_ALLOW_CLOSE = "TAG_ALLOW_CLOSE";
    public static final String TAG_COUNTRY_LIST = "TAG_COUNTRY_LIST";                //Country List
    public static final String TAG_LOCATION = "TAG_LOCATION";                       //Location
    public static final String TAG_ACTION = "TAG_ACTION";                           //Action of Operation when Clicked Button
    /**
     * This key's text, "TAG_STRING_LIST", differs from the field name, so anything that reads the
     * same entry must use this constant or this exact text, not a name guessed from the field.
     */
    public static final String TAG_STR_LIST = "TAG_STRING_LIST";                    //String List
    public static final String TAG_REQUEST_CODE = "TAG_REQUEST_CODE";               //Request Code
    /**
     * Both position keys end in "_POSITION" though the fields end in "_POS"; a child and its group
     * position are stored under separate keys.
     */
    public static final String TAG_CHILD_POS = "TAG_CHILD_POSITION";                //child position
    public static final String TAG_GROUP_POS = "TAG_GROUP_POSITION";                //group position
    public static final String TAG_ADDR = "TAG_ADDR";
    public static final String TAG_STRING = "TAG_STRING";                           //String Object
    public static final String TAG_INTEGER = "TAG_INTEGER";                         //Integer Object
    public static final String TAG_GUEST = "TAG_GUEST";                             //Temp User Data
    /**
     * The field is named TAG_RENLALIX_ID but its key text is "TAG_GEOFENCE", so a lookup by the
     * literal "TAG_RENLALIX_ID" finds nothing.
     */
    public static final String TAG_RENLALIX_ID = "TAG_GEOFENCE";                   //Geofence Object
    public static final String TAG_SELECT_TYPE = "TAG_SELECT_TYPE";
    public static final String TAG_REFRESH_ALL_CAR = "TAG_REFRESH_ALL_CAR";         //flag setting for refresh all vehicles forcedly
    public static final String TAG_OBJECT = "TAG_OBJECT";
    public static final String TAG_FILE_TYPE = "TAG_FILE_TYPE";
    public static final String LOGIN_TYPE_APPLE = "APPLE_ID";
    public static final String LOGIN_TYPE_FACEBOOK = "FACEBOOK";
    public static final String LOGIN_TYPE_GOOGLE = "GOOGLE";
    public static final String LOGIN_TYPE_KAKAO = "KAKAO";
    public static final String LOGIN_TYPE_LINE = "LINE";
    public static final String LOGIN_TYPE_NAVER = "NAVER";
    public static final String LOGIN_TYPE_ACHAKEY = "ACHAKEY";
    public static final String AUTH_SMS = "AUTH_SMS";
    public static final String AUTH_EMAIL = "AUTH_EMAIL";
    public static final String DIFF_VERIFY_CODE = "DIFF_VERIFYCODE";
    public static final String DIFF_OLDPASSWD = "DIFF_OLDPASSWD";
    public static final String DIFF_PASSWD = "DIFF_PASSWD";
    public static final String DIFF_EMAIL = "DIFF_EMAIL";
    /**
     * A format string with two %s slots. The first argument becomes the host prefix before ".s3.",
     * and the second follows the host's slash as the object path, with no encoding added by
     * String.format. Not final, so a reassignment affects every later format call.
     */
    public static String S3_FILE_PATH = "https://%s.s3.ap-northeast-2.amazonaws.com/%s";
    /**
     * One %s slot, filled as the prefix query value. String.format inserts it verbatim, so
     * characters such as & or spaces in the argument would alter the query unless encoded first.
     */
    public static String S3_CONSOLE_PATH = "https://s3.console.aws.amazon.com/s3/object/files.carlink.example?region=ap-northeast-2&prefix=%s";
    /**
     * The region here and the region spelled inside the two S3 strings above are set separately;
     * changing AWS_REGION does not update those strings.
     */
    public static final Regions AWS_REGION = Regions.AP_NORTHEAST_2;
    /**
     * The text before the colon names the region and has to agree with AWS_REGION for the SDK to
     * use this pool.
     */
    public static final String AWS_IDENTITY_POOL_ID = "ap-northeast-2:YOUR_IDENTITY_POOL_ID";
    /**
     * A startsWith test with this prefix matches both "http" and "https" addresses, since "https"
     * begins with "http".
     */
    public static final String PREFIX_HTTTP = "http";
    public static final String PREFIX_UPLOAD = "/upload";
    public static final String SCHEME_INVITATION = "https://www.carlink.example/invitation/";
    public static final String SCHEME_PRODUCT = "carlink://";
    public static final String DEEP_LINK_SHARE_CAR = "shareCar";
    /**
     * The value does not spell out the field name; a deep link matches only on this exact text.
     */
    public static final String DEEP_LINK_DRIVING_HISTORY = "aldeNex";
    public static final String DEEP_LINK_VOC = "voc";
    public static final String DEEP_LINK_WEAR = "wear";
    public static final String DEEP_LINK_SELECT_CAR = "selectCar";
    public static final String DEEP_LINK_WEB_VIEW = "webview";
    /**
     * New is "100" and old is "200"; these strings also appear as codes in several other groups,
     * so compare them only against this field's own source.
     */
    public static final String COM_NEW_TYPE_CD = "100";
    public static final String COM_OLD_TYPE_CD = "200";
    public static final String POPUP_00001 = "POPUP-00001";
    public static final String AUTH_ERR_CODE_00001 = "AUTH-00001";
    public static final String AUTH_ERR_CODE_00002 = "AUTH-00002";
    public static final String AUTH_ERR_CODE_00003 = "AUTH-00003";
    public static final String AUTH_ERR_CODE_00004 = "AUTH-00004";

    /**
     * Same value as TIMER_1000 but a separate constant, so tuning one interval leaves the other
     * unchanged.
     */
    public static final int MESSAGE_UPDATE_TIME = 1000;

    public static final String APP_SERVICE_CENTER_EMAIL = "support@carlink.example";

    public static final String TAG_BRAND = "TAG_BRAND";
    public static final String COMPANY_CODE_SSANGYONG = "ssangyong";
    public static final String BRAND_CODE_APPKEY = "APPKEY";
    public static final String BRAND_CODE_ACHAKEY = "ACHAKEY";
    public static final String BRAND_CODE_HMT = "HMT";
    public static final String BRAND_CODE_SMARTEV = "SMARTEV";

    public static final int RENLALIX_RANGE = 100;

    /**
     * Both threshold keys end in "_THRESHOLD" though the fields end in "_THRESH".
     */
    public static final String TAG_LOCK_THRESH = "TAG_LOCK_THRESHOLD";
    public static final String TAG_UNLOCK_THRESH = "TAG_UNLOCK_THRESHOLD";
    public static final String TAG_BUTTON_CONFIG = "TAG_BUTTON_CONFIG";
    public static final String TAG_IS_DONE = "TAG_IS_DONE";
    public static final String TAG_BACKGROUND_COLOR = "TAG_BACKGROUND_COLOR";
    public static final String TAG_LIST = "TAG_LIST";
    public static final String TAG_UPDATE_BELROLIX_MAC = "TAG_UPDATE_BELROLIX_MAC";
    public static final String TAG_INDEX = "TAG_INDEX";
    public static final String TAG_DARK_MODE = "TAG_DARK_MODE";
    public static final String TAG_CATEGORIES = "TAG_CATEGORIES";
    public static final String TAG_CRITERIA = "TAG_CRITERIA";
    public static final String TAG_SKIP = "TAG_SKIP";
    public static final String TAG_HIDE_COMPLETE_BUTTON = "TAG_HIDE_COMPLETE_BUTTON";
    public static final String TAG_SHOW_NAVIGATION_BAR = "TAG_SHOW_NAVIGATION_BAR";
    public static final String TAG_PUSH = "TAG_PUSH";
    public static final String TAG_VOC_TASK = "TAG_VOC_TASK";

    /**
     * Installer is "200" and member is "100", the reverse of the declaration order; the install
     * status codes below reuse the same two strings with unrelated meanings.
     */
    public static final String DEVICE_INSTALL_INSTALLER = "200";
    public static final String DEVICE_INSTALL_MEMBER = "100";

    public static final String VALIDATION_TYPE_NORMAL = "normal";
    public static final String VALIDATION_TYPE_BLUETOOTH_KEY = "bluetooth-key";
    public static final String VALIDATION_TYPE_RENTAL_CAR = "register-rental-car";

    public static final String TYPE_INSTALLER = "installer";
    public static final String TYPE_DEVELOPER = "developer";

    public static final String DEVICE_INSTALL_STATUS_COMPLETE = "200";
    public static final String DEVICE_INSTALL_STATUS_NOT_COMPLETE = "100";

    /**
     * Boolean aliases: a method returning SUCCESS returns plain true, and callers can test the
     * result directly.
     */
    public static final boolean SUCCESS = true;
    public static final boolean FAIL = false;

    public static final int BUTTON_MAX_SIZE_PER_LINE = 4;

    /**
     * A relative path with no leading slash and a trailing slash, so a file name can be appended
     * directly; joining it to a base ending in "/" gives a single separator.
     */
    public static final String USER_IMAGE_FILE_PATH = "api/vehicle-photo/upload/car/";

    /**
     * STOP, END and ON all equal 1, and START and OFF both equal 0, so an int alone cannot tell
     * these pairs apart.
     */
    public static final int START = 0;
    public static final int STOP = 1;

    /**
     * Request-level statuses step by 100: "200" means in progress here, but in the task statuses
     * below "200" means complete, so keep each value checked against its own group.
     */
    public static final String VOC_STATUS_READY = "100";
    public static final String VOC_STATUS_PROGRESS = "200";
    public static final String VOC_STATUS_COMPLETE = "300";
    public static final String VOC_STATUS_CANCEL = "400";

    /**
     * Task statuses put an extra "150" between ready and complete, which shifts complete to "200"
     * and cancel to "300".
     */
    public static final String VOC_TASK_STATUS_READY = "100";
    public static final String VOC_TASK_STATUS_PROGRESS = "150";
    public static final String VOC_TASK_STATUS_COMPLETE = "200";
    public static final String VOC_TASK_STATUS_CANCEL = "300";

    /**
     * "*" is the all-purposes value, unlike the numeric purpose codes; compare it as a string.
     */
    public static final String DRIVING_PURPOSE_CODE_ALL = "*";
    public static final String DRIVING_PURPOSE_CODE_100 = "100";
    public static final String DRIVING_PURPOSE_CODE_200 = "200";
    public static final String DRIVING_PURPOSE_CODE_300 = "300";

    public static final String ACHAKEY_NAVER_STORE_URL = "https://store.carlink.example/products/1";
    public static final String URL_BLOG = "https://blog.carlink.example";
    public static final String URL_BLOG_BK = "https://blog.carlink.example/post";

    /**
     * Request codes here and below are all distinct and below 65536, so each fits in the 16 bits
     * that FragmentActivity allows for request codes. A new code must avoid every value already
     * used, including 901 and 1400.
     */
    public static final int REQUEST_PICK_FROM_CAMERA = 100;
    public static final int REQUEST_PICK_FROM_ALBUM = 200;
    public static final int REQUEST_CROP = 300;
    public static final int REQUEST_TEMP_AUTH_DETAIL = 900;
    public static final int REQUEST_MAIN_LOAD_CAR = 800;
    public static final int REQUEST_SELECT_CAR = 1400;
    public static final int REQUEST_ADD_BLOCK_ZONE = 6000;
    public static final int REQUEST_DEL_BLOCK_ZONE = 6001;

    public static final int REQUEST_PERMISSION = 901;
    public static final int REQUEST_TUTORIAL = 1300;

    // Setting Values
    public static final int REQUEST_AUTO_THRESHOLD = 2000;
    /**
     * Sits 50 above REQUEST_AUTO_THRESHOLD and below REQUEST_AUTO_SETTINGS (2100), keeping the
     * auto-setting codes in one numeric band.
     */
    public static final int REQUEST_AUTO_THRESHOLD_ADVANCED = 2050;
    public static final int REQUEST_AUTO_UNLOCK_COUNT = 2200;
    public static final int REQUEST_AUTO_LOCK_COUNT = 2300;
    public static final int REQUEST_AUTO_UNLOCK_DURATION = 2400;
    public static final int REQUEST_AUTO_LOCK_DURATION = 2500;

    public static final int REQUEST_SETTING = 5600;
    public static final int REQUEST_SETTING_CAR = 5601;
    public static final int REQUEST_APP_SETTING = 5700;
    public static final int REQUEST_AUTO_DOOR_SETTING = 5800;

    public static final int REQUEST_TRIP_DETAIL = 3200;

    public static final int REQUEST_INSTALL_CHECK = 1800;
    public static final int REQUEST_INSTALL_VERIFY = 1900;

    public static final int REQUEST_AUTO_SETTINGS = 2100;

    public static final int REQUEST_SELECT_CONTACT = 2800;
    public static final int REQUEST_PERMISSION_CAMERA = 2900;
    public static final int REQUEST_PERMISSION_READ_CONTACTS = 3000;
    public static final int REQUEST_SELECT_COUNTRY = 2700;
    public static final int REQUEST_INPUT_STRING = 3300;
    public static final int REQUEST_CAR_NUMBER = 3600;
    public static final int REQUEST_CAR_MANUFACTURER = 3700;
    public static final int REQUEST_FBP_PATH = 3800;
    public static final int REQUEST_EDIT_DISPLACEMENT = 4000;
    public static final int REQUEST_EDIT_FRONT_TIRE = 4100;
    public static final int REQUEST_EDIT_REAR_TIRE = 4200;
    public static final int REQUEST_CAR_LINK = 4300;
    public static final int REQUEST_COMPANY_DEPARTMENT = 4400;
    public static final int REQUEST_COMPANY_POSITION = 4500;
    public static final int REQUEST_VEHICLE_VERIFICATION = 4600;
    public static final int REQUEST_WIDGET_UNLOCK_COUNT = 4700;
    public static final int REQUEST_WIDGET_LOCK_COUNT = 4800;
    public static final int REQUEST_WIDGET_UNLOCK_DURATION = 4900;
    public static final int REQUEST_WIDGET_LOCK_DURATION = 5000;

    public static final int REQUEST_MY_CAR = 5400;
    /**
     * Evaluates to 5401 as a compile-time constant. If REQUEST_MY_CAR changes, this moves with it,
     * and it must still not hit another code such as 5500.
     */
    public static final int REQUEST_MY_BIKE = REQUEST_MY_CAR + 1;
    public static final int REQUEST_INSURANCE = 5200;
    public static final int REQUEST_AUTHENTICATION = 5100;
    public static final int REQUEST_RENT_CAR = 5500;
    public static final int REQUEST_PERMISSION_ACTIVITY_RECOGNITION = 5900;

    public static final int PICKFILE_RESULT_CODE = 5300;

    /**
     * Pull-up is 0 and pull-down is 1; the same 0 and 1 are OFF and ON below.
     */
    public static final int RESISTOR_PULL_UP = 0;
    public static final int RESISTOR_PULL_DOWN = 1;

    public static final String RESULT_HOST = "HOST";
    public static final String DISTANCE_TO_EMPTY = "DISTANCE_TO_EMPTY";
    public static final String FUEL_EFFICIENCY_30H = "FUEL_EFFICIENCY_30H";
    public static final String SAFE_DRIVE_SCORE = "SAFE_DRIVE_SCORE";
    public static final String BATTERY_VOLTAGE = "BATTERY_VOLTAGE";
    public static final String TOTAL_DISTANCE = "TOTAL_DISTANCE";

    public static final String ACTION_BATTERY_LOW_TEST = "io.norsafen.intent.BATTERY_LOW_TEST";
    public static final String FIFTY_SERIAL = "FIFTY_SERIAL";
    public static final String PRODUCT_SERIAL = "PRODUCT_SERIAL";
    public static final String USING_SERIAL = "USING_SERIAL";
    public static final String UNREGISTERED_SERIAL = "UNREGISTERED_SERIAL";

    public static final String OS_TYPE = "A";

    public static final String USER_TYPE_CODE_100 = "100";
    public static final String USER_TYPE_CODE_200 = "200"; // 이용자 접근 사용자
    public static final String USER_TYPE_CODE_300 = "300"; // 임시 사용자
    public static final String USER_TYPE_CODE_400 = "400"; // 공용차량 사용자
    // 장치 차종 설정 유형(100 : 기본, 200 : 발렛키, 300 : 차량정보, 400 기본연결)
    public static final String DEVICE_CONFIG_TYPE_CODE_ACHAKEY = "100";
    /**
     * Valet key is "200", vehicle info "300" and basic connection "400", following the listed
     * pattern; "100" is the default.
     */
    public static final String DEVICE_CONFIG_TYPE_CODE_BELROLIX = "200";
    public static final String DEVICE_CONFIG_TYPE_CODE_INFO = "300";
    public static final String DEVICE_CONFIG_TYPE_CODE_CONNECTED = "400";

    // 조회 기간 유형(100:1일, 200:1주일, 300:1개월, 400:3개월, 500 : 6개월)
    public static final String DRIVING_RECORD_PERIOD_CODE_100 = "100";
    public static final String DRIVING_RECORD_PERIOD_CODE_200 = "200";
    public static final String DRIVING_RECORD_PERIOD_CODE_300 = "300";
    public static final String DRIVING_RECORD_PERIOD_CODE_400 = "400";
    public static final String DRIVING_RECORD_PERIOD_CODE_500 = "500";

    public static final String LTE = "LTE";
    public static final String WIFI = "WIFI";

    public static final String OBD_DTC_SCAN_MODE_AUTO = "AUTO";
    public static final String OBD_DTC_SCAN_MODE_MANUAL = "MANUAL";

    public static final int END = 1;
    public static final int ON = 1;
    public static final int OFF = 0;

    public static final String NOT_DELETE_CAR_HAVE_COMCD = "NOT_DELETE_CAR_HAVE_COMCD";
    public static final String NOT_CHANGE_COMCD_HOST = "NOT_CHANGE_COMCD_HOST";

    public static final int REQUEST_INVITATION_CODE = 1100;
    public static final int REQUEST_UPDATE_LIST = 1200;
    public static final int REQUEST_INSTALL_UPDATE = 1600;
    public static final int REQUEST_INSTALL_CONFIG = 1700;
    public static final int REQUEST_REGISTER_VALET_KEY = 1500;
    /**
     * -1, 0 and 1 follow the sign pattern of a compareTo result.
     */
    public static final int UPDATE_CHECK_NEED_UPDATE = -1;
    public static final int UPDATE_CHECK_SAME = 0;
    public static final int UPDATE_CHECK_NOT_UPDATE = 1;

    /**
     * ARC_RENTAL_VERIFY_10 is 20000 + 10 = 20010, and the pass code is 20100. All three sit well
     * above the other request codes and still fit in 16 bits.
     */
    public static final int ARC_RENTAL_VERIFY = 20000;
    public static final int ARC_RENTAL_VERIFY_10 = 20010;
    public static final int ARC_RENTAL_PASS_VERIFY = 20100;

    // Flag Setting
    public static final String FAVOR_TO_SERVER_NAME_PRODUCTION = "productServer";
    /**
     * Server and target names are plain lower-case or camelCase strings; a build or flag value
     * selects a target only when it equals one of these exactly.
     */
    public static final String FAVOR_TO_SERVER_NAME_DEV = "devServer";
    public static final String URL_TARGET_PRODUCTION = "production";
    public static final String URL_TARGET_PRODUCTION_CHINA = "productionChina";
    public static final String URL_TARGET_STAGE = "stage";
    public static final String URL_TARGET_QA = "qa";
    public static final String URL_TARGET_DEV = "dev";
    public static final String URL_TARGET_DEV_CHINA = "devChina";
    public static final String URL_TARGET_DEV_SCREEN_SHOT = "dev-screen-shot";

    // Firebase Crashlytics Key
    public static final String FIREBASE_LAST_APP_LOG_5 = "마지막 앱 로그(5)";
    /**
     * Each value is the literal key text written with a report. Keys are told apart only by this
     * text, so two entries must never share a value, and editing a value starts a new key rather
     * than renaming the old one.
     */
    public static final String FIREBASE_CRASHLYTICS_KEY_USER_TYPE = "사용자 종류";
    public static final String FIREBASE_CRASHLYTICS_KEY_USER_ID = "사용자 ID";
    public static final String FIREBASE_CRASHLYTICS_KEY_USER_NAME = "사용자 이름";
    public static final String FIREBASE_CRASHLYTICS_KEY_USER_EMAIL = "사용자 이메일";
    public static final String FIREBASE_CRASHLYTICS_KEY_USER_SERVER = "사용자 서버(환경)";
    public static final String FIREBASE_CRASHLYTICS_KEY_DEVICE_SIMULATOR = "디바이스 시뮬레이터 여부";
    public static final String FIREBASE_CRASHLYTICS_KEY_DEVICE_NAME = "디바이스 이름(브랜드,제조사,모델명)";
    public static final String FIREBASE_CRASHLYTICS_KEY_DEVICE_LANGUAGE = "언어-국가";
    public static final String FIREBASE_CRASHLYTICS_KEY_DEVICE_ARCHS = "디바이스 아키텍쳐 목록";
    public static final String FIREBASE_CRASHLYTICS_KEY_DEVICE_DPI = "디바이스 DPI";
    public static final String FIREBASE_CRASHLYTICS_KEY_LOCATION = "디바이스 위치 사용 여부";
    public static final String FIREBASE_CRASHLYTICS_KEY_BLUETOOTH = "디바이스 블루투스 사용 여부";
    public static final String FIREBASE_CRASHLYTICS_KEY_NETWORK_WIFI = "네트워크 와이파이 상태";
    public static final String FIREBASE_CRASHLYTICS_KEY_NETWORK_DATA = "네트워크 셀룰러 상태";
    public static final String FIREBASE_CRASHLYTICS_KEY_PERMISSION_LIST = "미허용 권한 목록";
    public static final String FIREBASE_CRASHLYTICS_KEY_BATTERY_OPTIMIZATION = "배터리 저전력 모드 해제 여부";
    public static final String FIREBASE_CRASHLYTICS_KEY_BATTERY_LEVEL = "배터리 LEVEL";
    public static final String FIREBASE_CRASHLYTICS_KEY_BATTERY_TEMPERATURE = "배터리 온도";
    public static final String FIREBASE_CRASHLYTICS_KEY_MARKET_INSTALL = "마켓 설치 여부";

    /**
     * Page size of 50 items; with a zero-based offset, page n starts at n × 50, so page 2 starts
     * at item 100.
     */
    public static final int LIMIT_PER_PAGE = 50;

    public static final String INTENT_DATA_RENTAL_COMPANY = "rentalCarCompanyVO";

    public static final String INTENT_DATA_LICENSE_CAR = "licenseCar";

    public static final String INTENT_DATA_HAS_KOREA_LICENSE = "isKoreaLicense";

    public static final String LOGIN_FAIL_COUNT = "LOGIN_FAIL_COUNT";

    // 로그 수집 시간 (10초)
    public static final Integer LOG_COLLECTION_TIME = 10000;

    // 자동 도어 설정 모드
    public static final String AUTO_MODE_SENT_FROM_MAIN = "100"; // 기기목록(메인) 팝업에서 전송
    /**
     * These origin codes reuse "100" to "400", the same strings as the device config and user type
     * codes, so compare them only within this group.
     */
    public static final String AUTO_MODE_SENT_FROM_WIDGET = "200"; // 위젯 팝업에서 전송
    public static final String AUTO_MODE_SENT_FROM_LOCK_SCREEN = "300"; // 잠금화면 팝업에서 전송
    public static final String AUTO_MODE_SENT_FROM_WATCH = "400"; // 스마트 워치에서 전송

    /**
     * Builds the path on every call from the primary external storage root, so it follows whatever
     * root the platform reports at call time.
     */
    public static String getTempFolder() {
        // Appends "/carlink" with no trailing separator, so callers add "/" before a file name.
        // Nothing here creates the directory; code writing into it must create it first if absent.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/carlink";
    }

    // Publish Temp Time
    public static final int[] PUBLISH_TEMP_TIME = {3, 6, 8, 12, 24, -1};

    // Debugging Flag Setting
    public static final byte DEBUG_DATA_LEVEL_VERBOSE = 0;
    /**
     * Levels ascend as verbose 0, debug 2, info 4, warning 8, so a numeric comparison ranks them
     * in that order.
     */
    public static final byte DEBUG_DATA_LEVEL_DEBUG = 2;
    public static final byte DEBUG_DATA_LEVEL_INFO = 4;
    public static final byte DEBUG_DATA_LEVEL_WARNING = 8;
    /**
     * A boxed Byte starting at verbose. Comparing it with == against another Byte object tests
     * identity; unbox it or use equals.
     */
    public static Byte DEBUG_DATA_LEVEL = DEBUG_DATA_LEVEL_VERBOSE;

    /**
     * Stores any byte as the current level with no range check, so a value outside 0, 2, 4 and 8
     * is kept as given.
     */
    public static void setDebugDataLevel(byte level) {

        // The byte is autoboxed to Byte here; the change is visible to all later readers of the
        // static field, with no synchronisation.
        DEBUG_DATA_LEVEL = level;
    }

    // Realm schema version
    public static final long REALM_SCHEMA_VERSION = 1;
}
