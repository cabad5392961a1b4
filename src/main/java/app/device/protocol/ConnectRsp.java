/*
 * Holds the three response bytes category, flag and protRev at @AlField indices 1 to 3, and
 * toString prints them as signed decimal numbers.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ConnectRsp implements ByteSerializable {
    @AlField(1)
    public byte category;
    @AlField(2)
    public byte flag;
    @AlField(3)
    public byte protRev;

    @Override
    public String toString() {
        return "ConnectRsp{" +
                "category=" + category +
                ", flag=" + flag +
                ", protRev=" + protRev +
                '}';
    }
}
