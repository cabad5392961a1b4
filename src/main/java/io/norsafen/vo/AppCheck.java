package io.norsafen.vo;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The app status report sent to the server from the status check screen: the app and phone
 * settings, the member, the cars with their nodes and widgets, the current location and what
 * Bluetooth sees, with the reason the user gave.
 */
@Data
public class AppCheck {
    private Application application;
    private User user;
    private CurrentLocation currentLocation;
    private List<Vehicle> vehicles;
    private List<Widget> widgets;
    private Bluetooth bluetooth;
    private String reason;
    /**
     * Where the app log was uploaded, sent with the report.
     */
    private String appLogPath;

    @Data
    public static class Application {
        private String appVersion;
        private String osType;
        private String osVersion;
        private String deviceName;
        private String languageCode;
        private String countryCode;
        private String deviceToken;
        private String buildType;
        /**
         * Which server environment this build talks to.
         */
        private String targetServer;
        private Settings settings;
        private AllowAccess allowAccess;
    }

    @Data
    public static class Settings {
        /**
         * Whether the app sorts the car list on its own.
         */
        private boolean vehicleAutoAlignment;
    }

    @Data
    public static class AllowAccess {
        private boolean ignoreBatteryOptimization;
        private LocationPermissions locationPermissions;
    }

    /**
     * Background location is a yes/no text, or a note on phones without that permission.
     */
    @Data
    public static class LocationPermissions {
        private boolean coarseLocation;
        private boolean fineLocation;
        /**
         * A String, not a boolean, so it can carry the note for older phones.
         */
        private String backgroundLocation;
    }

    @Data
    public static class User {
        private Member member;
        private MemberConfig config;
    }

    @Data
    public static class Member {
        /**
         * Numeric fields fall back to 0 when the member lacks them.
         */
        private int memberNo;
        private String type;
        private int countryCodeNumeric;
        private String email;
        private String telNo;
        private String languageCode;
        private String comCd;
    }

    @Data
    public static class MemberConfig {
        private boolean marketing;
        private boolean trip;
        private boolean manual;
        private boolean care;
        private boolean notice;
        private boolean lockScreen;
        private boolean lowBatteryMode;
    }

    /**
     * The builder suits this class because its three fields are filled together in one place.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class CurrentLocation {
        private String enabledProvider;
        /**
         * Sent as text, not as separate numbers.
         */
        private String coordinate;
        private String currentTimestamp;
    }

    @Data
    public static class Vehicle {
        private String identifier;
        private String companyCode;
        /**
         * Car states are sent as the server's text codes, not booleans.
         */
        private String possessionStatus;
        private String plateNumber;
        private String valetMode;
        private String belrolixPower;
        private String allowRemoteControl;
        private String remoteControl;
        private List<Node> nodes;
    }

    @Data
    public static class Node {
        private String macAddress;
        private String deviceIdentifier;
        private String resistor;
        private String wireConnect;
        private String brandCode;
        private List<ButtonConfig> buttonConfigs;
    }

    @Data
    public static class ButtonConfig {
        private int identifier;
        private String btnName;
        private String feature;
        /**
         * Boxed so that a button with no wire position stays null instead of 0.
         */
        private Integer wirePosition;
    }

    @Data
    public static class Widget {
        private String carNum;
        /**
         * Counts and durations of lock and unlock actions from this widget.
         */
        private int lockCount;
        private int lockDuration;
        private int unlockCount;
        private int unlockDuration;
    }

    @Data
    public static class Bluetooth {
        private Central central;
        private List<Peripheral> peripherals;
    }

    /**
     * The phone's side: adapter state, the nodes it was asked to reach (by list index), the
     * nodes seen in a scan and how many devices were nearby.
     */
    @Data
    public static class Central {
        private String state;
        /**
         * Keyed by the node's index in the list, with the request's state as text.
         */
        private Map<Integer, String> requests;
        private List<String> scannedNorsafenNodes;
        /**
         * All nearby devices, not only this app's nodes.
         */
        private int nearbyPeripheralCount;
    }

    /**
     * A connected node as the phone sees it.
     */
    @Data
    public static class Peripheral {
        private String macAddress;
        private String deviceIdentifier;
        /**
         * Signal strength in dBm as read from the connection.
         */
        private int RSSI;
        private String gattState;
        private SystemService systemService;
        private SmartKeyService smartKeyService;
    }

    @Data
    public static class SystemService {
        /**
         * Boxed so that values never read from the node stay null.
         */
        private Byte protocolRevision;
        private Short version;
        private Byte major;
        private Byte minor;
    }

    @Data
    public static class SmartKeyService {
        private SmkStatus status;
        private SmkConfigs configs;
    }

    @Data
    public static class SmkStatus {
        /**
         * An int, not a boolean, so it can hold more than two states.
         */
        private int doorLocked;
        private boolean keyPowerEnabled;
    }

    @Data
    public static class SmkConfigs {
        private AutoMode autoMode;
        private boolean lockOnDisconnect;
        private String resistor;
        private String wireStatus;
        private String wireConnect;
    }

    /**
     * Durations in seconds, thresholds as positive RSSI magnitudes.
     */
    @Data
    public static class AutoMode {
        private boolean enabled;
        private int lockCount;
        private int unlockCount;
        /**
         * Seconds, possibly fractional.
         */
        private float lockDuration;
        private float unlockDuration;
        /**
         * Positive magnitudes: 70 here means -70 dBm.
         */
        private int lockThreshold;
        private int unlockThreshold;
    }
}
