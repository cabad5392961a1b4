package io.norsafen.alink.vo.obd;

import io.norsafen.alink.utils.DataUtils;

/**
 * Versions the OBD module reports: BP firmware, car code, fuel type and tank, database and user data.
 */
public class AlObdVersionVo {
    public String fwVersion;
    public String carCode;
    public byte fuelType;
    public int fuelTank;
    public String dbVersion;
    public byte[] userData;

    @Override
    public String toString() {
        // userData goes through DataUtils.byteArrayToHex, because concatenating a byte array
        // prints only its type and hash.
        return "AlObdVersionVo{" +
                "fwVersion=" + fwVersion +
                ", carCode=" + carCode +
                ", fuelType=" + fuelType +
                ", fuelTank=" + fuelTank +
                ", dbVersion=" + dbVersion +
                ", userData=" + DataUtils.byteArrayToHex(userData) +
                '}';
    }
}
