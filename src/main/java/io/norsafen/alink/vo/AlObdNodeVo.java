package io.norsafen.alink.vo;

/**
 * An OBD module; its device id is always that of the OBD product (ALink.AL_Device_Obd).
 */
public class AlObdNodeVo extends AlNodeVo {

    public AlObdNodeVo(String serial, String addr) {
        // Gives product code "04" unless deviceId is set again later.
        super(serial, addr, "04010101");
    }
}
