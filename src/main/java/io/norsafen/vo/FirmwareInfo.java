package io.norsafen.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A firmware file the server offers for one device feature: its versions, the file path
 * (attach, relative to the server) and its description.
 */
@Data
public class FirmwareInfo implements Serializable {
    private String deviceId;
    private String deviceName;
    private String featureId;
    private String featureName;
    private String carCode;
    private String sensorCode;
    private String displayVer;
    /**
     * These Integer fields stay null when the reply omits them, so unboxing them into an int can
     * throw.
     */
    private Integer version;
    private Integer latestVerMajor;
    private Integer latestVerMinor;
    private String regDt;
    private String description;
    private String attach;
}
