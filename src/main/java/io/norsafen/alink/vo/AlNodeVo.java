package io.norsafen.alink.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * What ALink needs to know of one of the car's devices to reach it: its serial, its Bluetooth
 * address (hex digits without colons) and its device id, eight hex digits made of product,
 * hardware, variant and feature codes ("02010101").
 */
@Getter
@Setter
@Accessors(fluent = true, chain = true)
public class AlNodeVo {
    private String serial;
    private String addr;
    private String deviceId;
    /**
     * The device key the link is encrypted with, where the device uses one.
     */
    private AlCipherVo cipherVo;

    public AlNodeVo(String serial, String addr, String deviceId) {
        this.serial = serial;
        this.addr = addr;
        this.deviceId = deviceId;
    }

    /**
     * The product code, the first two digits of the device id ("02" for "02010101").
     */
    public String getDeviceProductId() {
        // Null when the device id is missing or shorter than two characters, so callers must check
        // before comparing the code.
        return deviceId == null || deviceId.length() < 2 ? null : deviceId.substring(0, 2);
    }

    /**
     * Leaves out cipherVo, so the device key does not appear in this string.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "serial=" + serial +
                ", addr=" + addr +
                ", deviceId=" + deviceId +
                '}';
    }
}
