/*
 * Models a version-check response: a list of vehicles, each with its devices and Fbp entries, plus
 * app version data; Lombok @Data supplies the accessors, while hand-written methods add lookup and
 * display defaults.
 */
package io.norsafen.vo;

import android.text.TextUtils;

import java.util.List;

import lombok.Data;

@Data
public class VersionResponse {

    private List<Vehicle> vehicle;
    private AppVersion appVersion;

    @Data
    public static class Vehicle {
        private String carNum;
        private String carNumDp;
        private List<Device> device;
        private List<Fbp> fbp;

        /**
         * Returns the first Fbp whose deviceId equals the argument, or null if none matches; a
         * null list or a null entry deviceId throws NullPointerException.
         */
        public Fbp getFbp(String deviceId) {
            for (Fbp fbp : fbp) {
                if (Fbp.deviceIdOf(fbp).equals(deviceId)) {
                    return fbp;
                }
            }
            return null;
        }
    }

    @Data
    public static class Fbp {
        private String deviceId;
        private String carCode;
        private String dbVersion;
        private String displayVersion;

        public static String deviceIdOf(Fbp fbp) {
            return fbp.deviceId;
        }
    }

    @Data
    public static class Device {
        private int firmwareVer;
        private String firmwareDisplayVer;
        private String deviceName;
        private String deviceId;
        private String featureId;
        private String featureName;

        /**
         * A null or empty display version shows as "-".
         */
        public String getFirmwareDisplayVer() {
            if (TextUtils.isEmpty(firmwareDisplayVer)) return "-";
            return firmwareDisplayVer;
        }
    }


    @Data
    public static class AppVersion {
        private String osType;
        private String appVer;
        private String latestVersion;
        private int isLast;

        /**
         * Only 1 counts as true; 0, 2 or any other value gives false.
         */
        public boolean isLast() {
            return isLast == 1;
        }
    }


}
