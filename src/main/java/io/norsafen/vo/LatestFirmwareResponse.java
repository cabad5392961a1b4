/*
 * Serializable holder of one device's firmware file path and versions, with Lombok-generated
 * accessors.
 */
package io.norsafen.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LatestFirmwareResponse implements Serializable {

    private String deviceId;
    private String featureId;
    private String fileFullPath;
    private String firmwareDisplayVer;
    /**
     * These ints default to 0 when unset, while the String fields default to null.
     */
    private int firmwareNo;
    private int firmwareVer;
}
