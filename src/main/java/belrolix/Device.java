/*
 * Message of a one-byte type followed by an identity byte array that is annotated with length -1
 * rather than a fixed count like the 6-byte addresses; toString shows the identity as hex.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

public class Device implements ByteSerializable {

    @AlField(1)
    public byte type;

    @AlField(value = 2, length = -1)
    public byte[] identity;

    @Override
    public String toString() {
        return "Device{" +
                "type=" + type +
                ", identity=" + DataUtils.byteArrayToHex(identity) +
                '}';
    }
}
