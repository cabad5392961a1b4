/*
 * Static helpers for an Android app that manages cars and their attached devices. They cover byte
 * and hex string conversion, parsing of eight-character device type codes, rules for the logged-in
 * member's relation to a car, display labels, locale and network checks, input validation, JSON
 * copying, and JWT expiry checks. The car helpers read the member from MemberSession and the car
 * list from CarRepository, so each answer depends on that shared state at the moment of the call.
 * The display labels build on isMyCar, isPermit, isCompanyCar and isBikeNode. getParamsForWeb uses
 * isTokenExpired to decide whether a token refresh through AuthApi must finish before its task
 * completes.
 */
package io.norsafen.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.api.AuthApi;
import bolts.Task;
import bolts.TaskCompletionSource;
import db.CarRepository;
import app.bus.VocLogger;
import app.config2.ApiPaths;
import app.config2.AppConstants;
import app.config2.MemberSession;
import app.config2.ServiceConfig;

import io.norsafen.R;
import io.norsafen.NorsafenApplication;
import io.norsafen.alink.ALink;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;

import java.lang.reflect.Array;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Holds only static members and keeps no instance state.
 */
public class ClsUtil {
    /**
     * Log tag passed to VocLogger by printDeviceConfig, isEncTypeEcc and isTokenExpired.
     */
    public static final String tag = "CLS_Util";

    /**
     * One minute in milliseconds (60 × 1000), the unit that getAutoDoorDelayTime multiplies.
     */
    public static final long MINUTE_MILIT = 60000;

    /**
     * Formats each byte as two lowercase hex digits of its unsigned value followed by a space, so
     * {0x0A, (byte) 0xFF} gives "0a ff " with a trailing space. A null array gives null rather
     * than "".
     */
    public static String byteArrayToHex(byte[] data) {
        if (data == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (byte b : data) {
                sb.append(String.format("%02x ", b & 0xff));
            }
            return sb.toString();
        }
    }

    /**
     * Same layout in decimal: each unsigned byte is padded to at least two digits, so {5, (byte)
     * 200} gives "05 200 ". Values of 100 and up take three characters, so field widths vary.
     */
    @SuppressLint("DefaultLocale")
    public static String byteArrayToDecimal(byte[] data) {
        if (data == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (byte b : data) {
                sb.append(String.format("%02d ", b & 0xff));
            }
            return sb.toString();
        }
    }

    /**
     * Hex without separators, two digits per byte, so {0x0A, (byte) 0xFF} gives "0aff" and an
     * empty array gives "".
     */
    public static String byteArrayToHexPacked(byte[] data) {
        if (data == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (byte b : data) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        }
    }

    /**
     * Colons are removed, then each pair of characters is parsed in base 16, so "0a:ff" gives
     * {0x0A, (byte) 0xFF}. An odd trailing character is ignored and a non-hex pair throws
     * NumberFormatException. Space-separated output of byteArrayToHex is not accepted, because
     * only colons are stripped and its second pair would be " f".
     */
    public static byte[] hexStringToByteArray(String source) {
        source = source.replace(":", "");
        final int len = source.length() / 2;
        final byte[] buf = new byte[len];
        for (int i = 0; i < len; i++) {
            // The cast keeps the low 8 bits, so "ff" (255) is stored as -1.
            buf[i] = (byte) Integer.parseInt(source.substring(i * 2, i * 2 + 2), 16);
        }
        return buf;
    }

    /**
     * Same pairing, but each pair is read as a decimal number, so "12:99" gives {12, 99}. Every
     * value is limited to two digits, 0–99.
     */
    public static byte[] numberStringToByteArray(String source) {
        source = source.replace(":", "");
        final int len = source.length() / 2;
        final byte[] buf = new byte[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (byte) Integer.parseInt(source.substring(i * 2, i * 2 + 2), 10);
        }
        return buf;
    }

    /**
     * Reads only the first node of the list. A null or empty list gives "" rather than null.
     */
    public static String getMacAddr(List<Node> nodeList) {
        String macAddress = "";
        if (nodeList != null && !nodeList.isEmpty()) {
            Node node = nodeList.get(0);
            if (node == null) {
                VocLogger.info("UT", "node is null");
            }
            if (node.getMacAddr() == null) {
                VocLogger.info("UT", "address is null!!!");
            }
            macAddress = nodeList.get(0).getMacAddr();
        }
        return macAddress;
    }

    /**
     * Reverses the order of two-character groups, reading from the end, so "AABBCC" gives
     * "CCBBAA". With an odd length the first character is never read: "ABCDE" gives "DEBC".
     */
    public static String convertAddrRevers(String strAddr) {
        String reverAddr = "";
        int length = strAddr.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 2; i <= length; i += 2) {
            String temp = strAddr.substring(length - i, length - i + 2);
            sb.append(temp);
        }

        reverAddr = sb.toString();
        return reverAddr;
    }

    /**
     * Returns a new array with the bytes in reverse order and leaves the input untouched, e.g. {1,
     * 2, 3} gives {3, 2, 1}.
     */
    public static byte[] convertLSBToMSB(byte[] data) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[data.length - i - 1] = data[i];
        }
        return result;
    }

    /**
     * Combines two bytes high-first: high 0x12 and low 0x34 give 0x1234. The result is a signed
     * short, so high 0xFF with low 0xFF gives -1, and a caller needing 0–65535 must mask it with
     * 0xFFFF.
     */
    public static short buildUint16(byte high, byte low) {
        return (short) (((high & 255) << 8) + (low & 255));
    }

    /**
     * Reads the stored auto-sort setting, which counts as on until a false value has been saved.
     */
    public static boolean isCarAutoSort() {
        return PreferenceStore.getBoolean("TAG_CAR_AUTO_SORT", true);
    }

    /**
     * True when the logged-in member's number equals the car's host user id. With no member in
     * MemberSession the answer is false.
     */
    public static boolean isMyCar(CarData carData) {
        Member member = MemberSession.member();
        if (member == null) {
            return false;
        } else if (carData.getHostUserId() == member.getMemberNo()) {
            return true;
        }
        return false;
    }

    /**
     * Same test as isMyCar, but against the car's own-user id instead of its host user id.
     */
    public static boolean isPermit(CarData carData) {
        Member member = MemberSession.member();
        if (member == null) {
            return false;
        } else if (carData.getOwnUserId() == member.getMemberNo()) {
            return true;
        }
        return false;
    }

    /**
     * A car counts as a company car whenever it has a company code. isEmpty treats both null and
     * "" as no code.
     */
    public static boolean isCompanyCar(CarData carData) {
        return !ClsUtil.isEmpty(carData.getComCd());
    }

    /**
     * Delegates to ALinkUtils with the car's node address.
     */
    public static boolean isConnectedCar(CarData carData) {
        return ALinkUtils.SystemUtils.isConnected(carData.getAchakeyNodeAddr());
    }

    /**
     * True only for a car with a node whose product id (the first two characters of its device
     * type) is "02" and whose first listed feature id is "03". Both comparisons ignore case.
     */
    public static boolean isBlueWingNode(CarData carData) {
        if (carData.hasAchakeyNode()) {
            String productId = getDeviceProductId(carData.getAchakeyNode().getDeviceProductId());
            if (productId.equalsIgnoreCase("02")) {
                String featureId = carData.getAchakeyNode().getFeatureList().get(0).getFeatureId();
                if (featureId.equalsIgnoreCase("03")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same test as isBlueWingNode, but for feature id "07". The && skips reading features when the
     * product id differs.
     */
    public static boolean isBikeNode(CarData carData) {
        if (carData.hasAchakeyNode()) {
            String productId = getDeviceProductId(carData.getAchakeyNode().getDeviceProductId());
            return productId.equalsIgnoreCase("02")
                    && carData.getAchakeyNode().getFeatureList().get(0).getFeatureId().equalsIgnoreCase("07");
        }
        return false;
    }

    /**
     * Device type strings carry fixed two-character fields: characters 0–1 are the product id, 2–3
     * the hardware id, 4–5 the hardware version and 6–7 the variant. "02030105" splits into "02",
     * "03", "01", "05". A string shorter than a field's end throws
     * StringIndexOutOfBoundsException.
     */
    public static String getDeviceProductId(String deviceType) {
        return deviceType.substring(0, 2);
    }

    /**
     * The device config type code of a product id ("01" or "02" smart key, "03" valet key, "04" OBD,
     * "05" connected); any other id gives "".
     */
    public static String getDeviceProductCode(String productId) {
        // A switch on a null product id throws NullPointerException before any case is tried.
        switch (productId) {
            case ALink.AL_Device_Product_Achakey_1:
            case ALink.AL_Device_Product_Achakey_2:
                return AppConstants.DEVICE_CONFIG_TYPE_CODE_ACHAKEY;
            case ALink.AL_Device_Product_Belrolix:
                return AppConstants.DEVICE_CONFIG_TYPE_CODE_BELROLIX;
            case ALink.AL_Device_Product_Obd:
                return AppConstants.DEVICE_CONFIG_TYPE_CODE_INFO;
            case ALink.AL_Device_Product_Connected:
                return AppConstants.DEVICE_CONFIG_TYPE_CODE_CONNECTED;
            default:
                return "";
        }
    }

    /**
     * The connected device's E feature ("EMP", "EBP" or "ECP") a car's app code names, as its
     * feature id; any other code, null included, gives "".
     */
    public static String getCarFirmwareEFeatureId(String appCode) {
        if ("EMP".equalsIgnoreCase(appCode)) return ALink.AL_Feature_Connected_EMP_Basic;
        if ("EBP".equalsIgnoreCase(appCode)) return ALink.AL_Feature_Connected_EBP_Basic;
        if ("ECP".equalsIgnoreCase(appCode)) return ALink.AL_Feature_Connected_ECP_Basic;
        return "";
    }

    public static String getDeviceHardwareId(String deviceType) {
        return deviceType.substring(2, 4);
    }

    public static String getDeviceHardwareVersionId(String deviceType) {
        return deviceType.substring(4, 6);
    }

    public static String getDeviceVariantId(String deviceType) {
        return deviceType.substring(6, 8);
    }

    /**
     * Copies into a new list, in repository order, the cars for which CarData.isMyCar() holds.
     * Adding to or removing from the result leaves the repository's list unchanged.
     */
    public static ArrayList<CarData> getHostCars() {
        ArrayList<CarData> copyHostList = new ArrayList<CarData>();
        for (CarData car : CarRepository.getCarList()) {
            if (car.isMyCar())
                copyHostList.add(car);
        }
        return copyHostList;
    }

    /**
     * Keeps the cars the member may use according to isPermit, in repository order.
     */
    public static ArrayList<CarData> getUseCars() {
        ArrayList<CarData> copyHostList = new ArrayList<CarData>();
        for (CarData car : CarRepository.getCarList()) {
            if (ClsUtil.isPermit(car)) {
                copyHostList.add(car);
            }
        }
        return copyHostList;
    }

    /**
     * Any exception while reading or testing cars ends the scan silently and returns the cars
     * matched so far, possibly none.
     */
    public static List<CarData> getConnectedCarList() {
        ArrayList<CarData> connectedCars = new ArrayList<>();
        try {
            List<CarData> cars = CarRepository.getCarList();
            for (CarData car : cars) {
                if (ClsUtil.isConnectedCar(car))
                    connectedCars.add(car);
            }
        } catch (Exception e) {
        }
        return connectedCars;
    }

    /**
     * Needs both a car config and a device config list. Returns true as soon as one device config
     * allows deletion, and false for an empty list.
     */
    public static boolean hasAllowDeleteDevice(CarData carData) {
        if (carData.getConfig() != null) {
            if (carData.getDeviceConfigList() == null) {
                return false;
            } else {
                for (CarData.DeviceConfig d : carData.getDeviceConfigList()) {
                    if (d.isAllowDelete())
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Flips "Y" to "N"; every other non-null value, "N" included, becomes "Y". A null argument
     * throws NullPointerException, since a switch on a String calls hashCode.
     */
    public static String toggleYN(String allowAdd) {
        switch (allowAdd) {
            case "Y":
                return "N";
            case "N":
            default:
                return "Y";
        }
    }

    /**
     * Picks one label by priority: company car first, then bike node, then the member's own car,
     * and otherwise a car the member uses. A company car the member hosts therefore still shows
     * the company label.
     */
    public static String getCarOwnerTypeString(Context context, CarData carData) {
        boolean isMyCar = isMyCar(carData);
        boolean isCompanyCar = isCompanyCar(carData);
        boolean isBikeNode = isBikeNode(carData);

        if (isCompanyCar) {
            return context.getString(R.string.car_detail_bizcar);
        } else if (isBikeNode) {
            return context.getString(R.string.car_navi_bike);
        } else if (isMyCar) {
            return context.getString(R.string.car_owner);
        } else {
            return context.getString(R.string.car_use);
        }
    }

    /**
     * With flag "display_big", a company car shows its company name, with the garage name in
     * parentheses when one is set, giving "name(garage)". Otherwise a car the member may use shows
     * the drive-mode label when its node is not ECC and valet mode is on, and the in-use label if
     * not. Any other car shows a shared or used label formatted with the owner's or host's name
     * tag. flag must be non-null.
     */
    public static String getCarUsingString(Context context, CarData carData, String flag) {
        // 업무차량, 내개인차량, 개인/법인 공유 중인 차량
        String result = "";
        boolean isCompanyCar = isCompanyCar(carData);
        boolean isMyCar = isMyCar(carData);
        boolean isUseCar = isPermit(carData);

        if (isCompanyCar && flag.equals("display_big")) {

            if (carData.getGarageName().isEmpty()) {
                result = carData.getCompanyName();
            } else {
                result = carData.getCompanyName() + "(" + carData.getGarageName() + ")";
            }
        } else {
            if (isUseCar) {
                //이용 중입니다.
                if (carData.hasAchakeyNode() && !carData.getAchakeyNode().isEncTypeEcc() && carData.isValetMode()) {
                    result = context.getString(R.string.drive_mode);
                } else {
                    result = context.getString(R.string.car_detail_use_info);
                }
            } else {
                //사용 중입니다.
                if (isMyCar) {
                    result = context.getString(R.string.car_share_used, carData.getOwnerNameTag());
                } else {
                    result = context.getString(R.string.car_used, carData.getHostNameTag());
                }
            }
        }
        return result;
    }

    /**
     * Appends " / " and the displayed car number to the owner type label.
     */
    public static String getCarOwnerTypeWithCarNumberString(Context context, CarData carData) {
        String result = getCarOwnerTypeString(context, carData);
        result = result + " / " + carData.getCarNumDp();
        return result;
    }

    /**
     * Starts from getCarOwnerTypeString and adds a suffix by case. A company car the member
     * neither hosts nor uses gets the company name; one the member hosts but does not use gets the
     * company member name plus the user label. Another car the member hosts but does not use gets
     * the drive-mode label in valet mode, or else the owner name tag plus the user label. A car
     * the member neither hosts nor uses gets the drive-mode label only in valet mode. Cars the
     * member may use keep the bare label.
     */
    public static String getCarDisplayName(Context context, CarData carData) {

        boolean isMyCar = isMyCar(carData);
        boolean isUseCar = isPermit(carData);
        boolean isCompanyCar = isCompanyCar(carData);
        boolean isValetMode = carData.isValetMode();

        String displayName = getCarOwnerTypeString(context, carData);
        if (isCompanyCar && !isMyCar && !isUseCar) {
            //소속 - 사업자명
            displayName += " - " + carData.getCompanyName();
        } else if (isCompanyCar && isMyCar && !isUseCar) {
            //소속 - 업무차량담당자명 (본인)
            displayName += " - " + carData.getOwnCompanyMemberName() + " " + context.getString(R.string.user);
        } else {
            if (isMyCar) {
                if (!isUseCar) {
                    if (isValetMode) {
                        //소속(보유) - 대리운전 (내차량)
                        displayName = new StringBuilder(displayName).append(" - " + context.getString(R.string.drive_mode)).toString();
                    } else {
                        //소속(보유) - 소유자명 (본인)
                        displayName = new StringBuilder(displayName).append(" - " + carData.getOwnerNameTag() + " " + context.getString(R.string.user)).toString();
                    }
                }
            } else {
                if (!isUseCar && isValetMode) {
                    //소속 - 대리운전
                    displayName = new StringBuilder(displayName).append(" - " + context.getString(R.string.drive_mode)).toString();
                }
            }
        }
        return displayName;
    }

    //device
    public static int convertToPx(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.625 is 26.25 + 0.5 = 26.75, giving 26 px.
        Resources res = context.getResources();
        float density = res.getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Math.round does the rounding: 27 px at density 2.625 is about 10.29, giving 10 dp.
     */
    public static int convertToDp(Context context, int px) {
        Resources res = context.getResources();
        float density = res.getDisplayMetrics().density;
        return Math.round(px / density);
    }

    /**
     * Width of the current display in pixels, read from the context's resources.
     */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //network
    public static boolean isNetworkConnected() {
        // Uses the application context, so no Activity is needed. A network that is still
        // connecting already counts as connected, and no active network counts as not connected.
        ConnectivityManager cm = (ConnectivityManager) NorsafenApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) return false;
        return (activeNetwork.isConnectedOrConnecting());
    }

    /**
     * Returns the active network's type name as NetworkInfo reports it, such as "WIFI" or
     * "MOBILE", or null when there is no active network.
     */
    public static String getConnectedNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) NorsafenApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            return null;
        }
        return activeNetwork.getTypeName();
    }

    /**
     * Unlike the no-argument overload, this needs a fully connected network and returns a label
     * rather than a boolean. It gives "WIFI" for Wi-Fi, "LTE" for every other connected type, and
     * null for a null context or no connection.
     */
    public static String isNetworkConnected(Context context) {

        ConnectivityManager conn;
        String isNetwork = null;

        if (null != context) {
            conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo hotspotInfo = conn.getActiveNetworkInfo();

            if (hotspotInfo != null && hotspotInfo.isConnected()) {
                if (hotspotInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    isNetwork = "WIFI";
                } else {
                    isNetwork = "LTE";
                }
            }
        }
        return isNetwork;
    }

    //language locale
    public static boolean isKoreaCountry() {
        // Compares only the default locale's country with "KR", so both ko_KR and en_KR count.
        Locale locale = Locale.KOREA;
        String countryCode = locale.getCountry();
        String country = getCountry();
        return countryCode.equals(country);
    }

    public static boolean isEnglishLanguage() {
        // Compares only the language with "en", so both en_US and en_GB count.
        Locale locale = Locale.ENGLISH;
        String languageCode = locale.getLanguage();
        String language = getLanguage();
        return languageCode.equals(language);
    }

    public static boolean isKoreaLocale() {
        // Needs the whole default locale to equal ko_KR, so "ko" alone or ko_KR with a variant
        // does not match.
        Locale locale = Locale.getDefault();
        return Locale.KOREA.equals(locale);
    }

    //language
    public static boolean isThaiLanguage() {
        // Compares only the language part, "th".
        Locale locale = new Locale("th", "TH");
        String languageCode = locale.getLanguage();
        String language = getLanguage();
        return languageCode.equals(language);
    }

    //country
    public static boolean isThaiCountry() {
        // Compares only the country part, "TH".
        Locale locale = new Locale("th", "TH");
        String countryCode = locale.getCountry();
        String country = getCountry();
        return countryCode.equals(country);
    }

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return language;
    }

    public static String getCountry() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return country;
    }

    //autodoor
    public static long getAutoDoorDelayTime() {
        // Maps the stored pause option to milliseconds: 1 gives 1 minute, 2 gives 3, 3 gives 5
        // (300000 ms) and 4 gives 10. Option 3 is used when nothing is stored, and any other
        // stored value leaves the delay at 0.
        long delayTime = 0;
        int pauseOption = PreferenceStore.getInt("TAG_AUTODOOR_PAUSE", 3);
        switch (pauseOption) {
            case 1:
                delayTime = MINUTE_MILIT;
                break;
            case 2:
                delayTime = MINUTE_MILIT * 3;
                break;
            case 3:
                delayTime = MINUTE_MILIT * 5;
                break;
            case 4:
                delayTime = MINUTE_MILIT * 10;
                break;

        }
        return delayTime;
    }

    public static void printDeviceConfig(Context context, CarData carData) {
        // Wraps one car in a list so both overloads share the same logging loop.
        ArrayList<CarData> carDataList = new ArrayList<>();
        carDataList.add(carData);
        printDeviceConfig(context, carDataList);
    }

    /**
     * For each car, logs one line per device config with its type label and its allowAdd,
     * allowDelete and maxCount values. A car without a config, or a config without a device list,
     * gets an error line instead.
     */
    public static void printDeviceConfig(Context context, List<CarData> carDataList) {

        for (CarData carData : carDataList) {
            if (carData.getConfig() == null) {
                VocLogger.error(tag, "================== carNum(config==null) => " + carData.getCarNumDp());
            } else {
                VocLogger.info(tag, "================== carNum => " + carData.getCarNumDp());

                List<CarData.DeviceConfig> configList = carData.getConfig().getDeviceConfig();
                if (configList == null) {
                    VocLogger.error(tag, "configList is null");
                } else {
                    for (CarData.DeviceConfig config : configList) {
                        String typeName = "";
                        String typeCode = config.getDeviceTypeCode();
                        // Codes "100" to "400" map to string resources and any other code to the
                        // unknown label. A null code throws NullPointerException here.
                        switch (typeCode) {
                            case "100":
                                typeName = context.getString(R.string.gps);
                                break;
                            case "200":
                                typeName = context.getString(R.string.alink_back_menu_autodoor);
                                break;
                            case "300":
                                typeName = context.getString(R.string.front_camera);
                                break;
                            case "400":
                                typeName = context.getString(R.string.car_number);
                                break;
                            default:
                                typeName = context.getString(R.string.unknown);
                                break;
                        }
                        String msg = new StringBuilder()
                                .append(typeName).append(" : ")
                                .append("allowAdd=").append(config.getAllowAdd()).append(" ")
                                .append("allowDelete=").append(config.getAllowDelete()).append(" ")
                                .append("maxCount=").append(config.getMaxCount())
                                .toString();
                        VocLogger.info(tag, msg);
                    }
                }

            }
        }
    }

    /**
     * Only null, String, List, Map and object arrays are inspected. Any other value, such as a
     * non-empty Set, an Integer or an int[], is reported as empty. A String is empty only at
     * length 0, so whitespace does not count as empty.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        } else if (value instanceof String) {
            return TextUtils.isEmpty((String) value);
        } else if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        } else if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        } else if (value instanceof Object[]) {
            return ((Object[]) value).length == 0;
        }
        return true;
    }


    /**
     * Adds 6 to the seconds that DateUtils2.diffSeconds reports for the last request time, and
     * returns the sum only when it lies from 1 to 5. A diff of -4 gives 2, while -6 or lower, or 0
     * or higher, gives 0. A null time gives 0.
     */
    public static int tryAgainFewSeconds(String lastRequestTime) {
        int tryAgainFewSeconds = 0;
        if (lastRequestTime != null) {
            int diff = (int) DateUtils2.diffSeconds(lastRequestTime);
            diff += 6;
            if (diff > 0 && diff < 6) {
                tryAgainFewSeconds = diff;
            }
        }
        return tryAgainFewSeconds;
    }

    /**
     * Null params complete with null. Params without a token, with an empty token, or with an
     * unexpired token complete at once with the same map. Only an expired token starts a refresh
     * through AuthApi, after which the new token replaces the old one in the caller's own map.
     * Every path returns taskCompletionSource's task, so callers wait on it the same way.
     */
    public static Task<Map<String, Object>> getParamsForWeb(Map<String, Object> params) {

        TaskCompletionSource<Map<String, Object>> taskCompletionSource = new TaskCompletionSource<>();
        if (params == null) {
            taskCompletionSource.trySetResult(null);
            return taskCompletionSource.getTask();
        }

        if (!params.containsKey("token")) {
            taskCompletionSource.trySetResult(params);
            return taskCompletionSource.getTask();
        }

        // A non-String token value throws ClassCastException here.
        String token = (String) params.get("token");
        if (isEmpty(token)) {
            taskCompletionSource.trySetResult(params);
            return taskCompletionSource.getTask();
        }

        if (!isTokenExpired(token)) {
            taskCompletionSource.trySetResult(params);
            return taskCompletionSource.getTask();
        }

        // the token has expired: refresh it before handing the parameters on
        AuthApi.refreshToken(MemberSession.memberRefreshToken()).continueWithTask(task -> {
                    // Runs on the UI thread. A failed refresh passes its error to the returned
                    // task and a cancelled one cancels it, so the map changes only on success.
                    if (task.isFaulted()) {
                        taskCompletionSource.trySetError(task.getError());
                    } else if (task.isCancelled()) {
                        taskCompletionSource.trySetCancelled();
                    } else {
                        params.put("token", task.getResult().getToken());
                        taskCompletionSource.trySetResult(params);
                    }
                    return task;
                }, Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation());
        return taskCompletionSource.getTask();
    }

    /**
     * Copies by writing JSON with Gson and reading it back as classOfT, so only what Gson writes
     * survives: transient fields are dropped. classOfT may differ from the source's class as long
     * as the field names line up.
     */
    public static <T> T deepCopy(Object object, Class<T> classOfT) {

        String json = ClsUtil.getJson(object);
        return ClsUtil.setJson(json, classOfT);
    }


    /**
     * Background location gives the allow label. Otherwise, having both fine and coarse location
     * gives the foreground-only label, and anything else gives the not-allowed label.
     */
    public static String getLocationPermission(Context context) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return context.getString(R.string.permission_allow);
        } else {
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                return context.getString(R.string.permission_only_top_app);
            } else {
                return context.getString(R.string.permission_unallow);
            }
        }
    }

    /**
     * Asks the Geocoder for up to 7 addresses but uses only the first line of the first one. A
     * lookup exception or an empty result gives the unknown label.
     */
    public static String getAddress(Context context, double latitude, double longitude) {

        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addressList;

        try {
            addressList = geocoder.getFromLocation(latitude, longitude, 7);
        } catch (Exception e) {
            return context.getString(R.string.unknown);
        }

        String address;
        if (addressList != null && !addressList.isEmpty()) {
            address = addressList.get(0).getAddressLine(0);
        } else {
            address = context.getString(R.string.unknown);
        }
        return address;
    }

    public static boolean isValidEmail(String text) {
        if (isEmpty(text)) {
            return false;
        }

        String regex = "^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        boolean b = m.matches();
        return b;
    }

    /**
     * Checks presence only: any non-null, non-empty string passes.
     */
    public static boolean isValidPhoneNo(String phoneNo) {
        if (phoneNo == null) return false;
        return !phoneNo.isEmpty();
    }

    /**
     * The lookaheads require a lowercase letter, an uppercase letter, a digit and one of
     * !@#$%^&*()_+=- anywhere. .{10,20} together with matches() limits the whole length to 10–20,
     * so "Abcdefgh1!" (10 characters) passes and "Abcdefg1!" (9) fails.
     */
    public static boolean isValidPwd(String password) {
        if (password == null) return false;

        Pattern pattern;
        Matcher matcher;

        // 최소 10자리 이상, 하나의 대소문자, 특수기호
        final String PASSWORD_PATTERN = "((?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#$%^&*()_+=-]).{10,20})";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Rejects only null and "".
     */
    public static boolean isValidCarNum(String text) {
        return !(text == null || text.length() == 0);
    }

    /**
     * Accepts lengths from 6 to 20 inclusive and does not check the content.
     */
    public static boolean isValidDebugMode(String text) {
        return !(text == null || text.length() < 6 || text.length() > 20);
    }

    /**
     * Whether the url's host is one of the server target's own web hosts (the server, the app's
     * site and the link site), the only pages that may be given the member's token.
     */
    public static boolean isServerHost(String url) {
        ApiPaths paths = ServiceConfig.getCurrentApiPaths();
        // A null url, or one without a host such as a relative path, never matches. Hosts are
        // compared ignoring case.
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(paths.server).getHost())
                || host.equalsIgnoreCase(Uri.parse(paths.achaKeySite).getHost())
                || host.equalsIgnoreCase(Uri.parse(paths.itLinkSite).getHost()));
    }

    /**
     * Appends every entry of params to the url's query, and Uri.Builder encodes each key and
     * value. An array value adds one parameter per element under the key plus "[]", so ids → ["a",
     * "b"] gives ids[]=a&ids[]=b before encoding. Other values use toString(). Array elements must
     * be Strings and values must be non-null, or the cast or the getClass call throws.
     */
    public static String getQueryParameter(String url, Map<String, Object> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();

        Iterator iterator = params.keySet().iterator();

        // The outer loop runs once, because the return follows the first full pass of the
        // iterator.
        while (true)
        {
            while (iterator.hasNext())
            {
                String key = (String) iterator.next();
                Object value = params.get(key);
                if (value.getClass().isArray())
                {
                    int size = Array.getLength(value);
                    for (int i = 0; i < size; i++)
                    {
                        builder.appendQueryParameter(key + "[]", (String) Array.get(value, i));
                    }
                } else
                {
                    builder.appendQueryParameter(key, params.get(key).toString());
                }

            }
            return builder.build().toString();
        }

    }

    /**
     * Parses json into a new classOfT with a fresh default Gson. Malformed JSON throws
     * JsonSyntaxException.
     */
    public static <T> T setJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }

    /**
     * Writes obj with a fresh default Gson; a null obj gives "null".
     */
    public static <T> String getJson(T obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * Reads a meta-data string from the app's manifest. A missing bundle, a missing key, a
     * non-string value or any lookup exception gives null.
     */
    public static String getValueFromManifest(Context context, String key) {
        String value = null;
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo app = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

            Bundle bundle = app.metaData;
            if (bundle != null) {
                value = bundle.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Tries Chrome's launcher activity with the url as its data. If that component is not
     * installed, the ActivityNotFoundException falls back to a plain ACTION_VIEW intent, and the
     * system picks a handler.
     */
    public static void openChromeBrowser(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        }
    }

    /**
     * The 16-byte IV that decrypt passes to CBC on every call; CBC needs one block, which is 16
     * bytes for AES.
     */
    public static final byte[] ZERO_IV = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * Base64-decodes the text (flag 0 is Base64.DEFAULT), then decrypts it with
     * AES/CBC/PKCS5Padding using the given key and ZERO_IV. The key must be 16, 24 or 32 bytes, or
     * init throws InvalidKeyException. The plaintext bytes become a String in the platform default
     * charset.
     */
    public static String decrypt(byte[] byteKey, String encryptedString) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] byteVal = Base64.decode(encryptedString, 0);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ZERO_IV);
        SecretKeySpec secretKey = new SecretKeySpec(byteKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
        return new String(cipher.doFinal(byteVal));
    }


    /**
     * Reads the exp claim, in seconds since the epoch, from the token's second part and compares
     * it with the current time in seconds. An exp of 1000 is expired at 1001 s but not at exactly
     * 1000 s. A null token, fewer than two parts, bad Base64 or JSON, or a missing exp all return
     * true.
     */
    public static boolean isTokenExpired(String jwtToken) {

        if (jwtToken == null) return true;

        try {
            String[] parts = jwtToken.split("\\.");  // header, payload
            if (parts.length < 2) {
                // Thrown only to reach the catch below, which logs the message and returns true.
                throw new IllegalArgumentException("Invalid JWT token");
            }

            String claims = new String(Base64.decode(parts[1], Base64.DEFAULT));
            JSONObject jsonObject = new JSONObject(claims);
            long expirationTime = jsonObject.getLong("exp");

            long currentTime = System.currentTimeMillis() / 1000L;

            return currentTime > expirationTime;
        } catch (Exception e) {
            VocLogger.error(tag, "isTokenExpired : " + e.getMessage());
        }
        return true;
    }

    /**
     * Compares dotted numeric versions part by part as integers: "1.10" against "1.9" gives 1,
     * "1.2" against "1.2.0" gives 0, and "1.2" against "1.3" gives -1. A non-numeric part such as
     * "2a" throws NumberFormatException.
     */
    public static int versionCompare(String v1, String v2) {
        String[] vals1 = v1.split("\\.");
        String[] vals2 = v2.split("\\.");
        int length = Math.max(vals1.length, vals2.length);

        // missing parts count as 0
        for (int i = 0; i < length; i++) {
            int part1 = i < vals1.length ? Integer.parseInt(vals1[i]) : 0;
            int part2 = i < vals2.length ? Integer.parseInt(vals2[i]) : 0;
            if (part1 < part2) {
                return -1;
            }
            if (part1 > part2) {
                return 1;
            }
        }
        return 0;
    }

    public static boolean isServiceRunning(Context context, Class<?> cls) {
        // Walks the running services that ActivityManager reports ("activity" is
        // Context.ACTIVITY_SERVICE). Returns true at the first one whose class name equals cls's
        // name, and false once the list runs out.
        Iterator iterator = ((ActivityManager) context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE).iterator();

        ActivityManager.RunningServiceInfo runningServiceInfo;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            runningServiceInfo = (ActivityManager.RunningServiceInfo) iterator.next();
        } while (!cls.getName().equals(runningServiceInfo.service.getClassName()));

        return true;
    }

    /**
     * Returns the installed versionName, or "0.1" when the package cannot be found.
     */
    public static String checkAppVersion(Context context) {
        String version = "0.1";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * False when there is no node, or when its feature list is empty (the empty case is logged).
     * Otherwise applies the string overload to the product id and the first feature id.
     */
    public static boolean isEncTypeEcc(CarData carData) {
        Node achakeyNode = carData.getAchakeyNode();
        if (achakeyNode == null)
            return false;
        List<Node.Feature> list = achakeyNode.getFeatureList();
        if (list.isEmpty()) {
            VocLogger.error(tag, "featureList is empty");
            return false;
        } else {
            return isEncTypeEcc(getDeviceProductId(achakeyNode.getDeviceProductId()), list.get(0).getFeatureId());
        }
    }

    /**
     * ECC means product "02" with any first feature other than "01": ("02", "03") is true, while
     * ("02", "01") and ("01", "03") are false.
     */
    public static boolean isEncTypeEcc(String deviceProductId, String deviceFeatureId) {
        return deviceProductId.equalsIgnoreCase("02") && !deviceFeatureId.equalsIgnoreCase("01");
    }

    /**
     * Every condition must hold, and the order matters: hasAchakeyNode guards getAchakeyNode, and
     * the null check guards isRemoteControl, so && stops before touching a missing object. It asks
     * the node's own isEncTypeEcc, not the static helper.
     */
    public static boolean canRemoteControl(CarData carData) {
        return carData.hasAchakeyNode()
                && carData.getAchakeyNode().isEncTypeEcc()
                && carData.hasConnectedNode()
                && ClsUtil.isPermit(carData)
                && carData.getRemoteControlConfig() != null
                && carData.getRemoteControlConfig().isRemoteControl()
                ;
    }

    /**
     * Shows or clears the error state. With an edit text it also swaps the end drawable between
     * the error icon and the arrow icon. A resId of -1 turns the error state on without setting a
     * message. Without an edit text the call goes to the overload below.
     */
    public static void isError(Context context, TextInputLayout textInputLayout, TextInputEditText textInputEditText, boolean isError, int resId) {
        if (textInputEditText == null) {
            isError(context, textInputLayout, isError, resId);
        } else {
            if (isError) {
                textInputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_circle_error_24, 0);

                textInputLayout.setHintTextAppearance(R.style.error_text_input_layout_hint_text_appearance_theme);
                textInputLayout.setErrorEnabled(true);
                if (resId != -1) {
                    textInputLayout.setError(context.getString(resId));
                }
            } else {
                textInputEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_menu_arrow_right_circle, 0);
                textInputLayout.setHintTextAppearance(R.style.text_input_layout_hint_text_appearance_theme);
                textInputLayout.setErrorEnabled(false);
                textInputLayout.setError(null);
            }
        }
    }

    /**
     * Same as above without the drawable change. Clearing restores the normal hint style, disables
     * the error and removes its text.
     */
    public static void isError(Context context, TextInputLayout textInputLayout, boolean b, int resId) {
        if (b) {
            textInputLayout.setHintTextAppearance(R.style.error_text_input_layout_hint_text_appearance_theme);
            textInputLayout.setErrorEnabled(true);
            if (resId != -1) {
                textInputLayout.setError(context.getString(resId));
            }
        } else {
            textInputLayout.setHintTextAppearance(R.style.text_input_layout_hint_text_appearance_theme);
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError(null);
        }
    }

    /**
     * Takes the message text itself. An empty string enables the error without a message, and
     * msgId must be non-null when b is true.
     */
    public static void isError(TextInputLayout textInputLayout, boolean b, String msgId) {
        if (b) {
            textInputLayout.setHintTextAppearance(R.style.error_text_input_layout_hint_text_appearance_theme);
            textInputLayout.setErrorEnabled(true);
            if (!msgId.isEmpty()) {
                textInputLayout.setError(msgId);
            }
        } else {
            textInputLayout.setHintTextAppearance(R.style.text_input_layout_hint_text_appearance_theme);
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError(null);
        }
    }

    /**
     * Shows or hides the soft keyboard through InputMethodManager: a true flag shows it and a
     * false flag hides it.
     */
    public static class SoftInputUtil {

        public static void controlSoftInputWindow(Activity activity, boolean flag) {
            // The focused view may be null when nothing in the activity has focus.
            View view = activity.getCurrentFocus();
            controlSoftInputWindow(activity, view, flag);
        }

        public static void controlSoftInputWindow(Context context, View view, boolean flag) {
            // When there is no view, a new unattached View is created so the focus and keyboard
            // calls below have an object to act on.
            if (view == null) {
                view = new View(context);
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (flag) {
                // Focus is requested first because showSoftInput acts on the view that holds input
                // focus.
                view.requestFocus();
                imm.showSoftInput(view, 0);
            } else {
                // Clearing focus first stops the view from keeping input focus after the keyboard
                // is hidden through its window token.
                view.clearFocus();
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }
}
