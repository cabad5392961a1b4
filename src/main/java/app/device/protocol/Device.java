/*
 * Describes a device as a type byte plus a 4-byte identity at @AlField indices 1 and 2. toString
 * shows the identity as hex, so its four bytes give the eight digits noted beside it.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

public class Device implements ByteSerializable {
    @AlField(1)
    public byte type;
    @AlField(value = 2, length = 4)
    public byte[] identity; // 8 hex digits

    @Override
    public String toString() {
        return "Device{" +
                "type=" + type +
                ", identity=" + DataUtils.byteArrayToHex(identity) +
                '}';
    }
}
