/*
 * Single-byte RSSI reply. handleRssiRsp widens the signed byte to int, so a raw 0xC4 arrives as
 * -60.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class RssiRsp implements ByteSerializable {

    @AlField(1)
    public byte rssi;

    @Override
    public String toString() {
        return "RssiRsp{" +
                "rssi=" + rssi +
                '}';
    }
}
