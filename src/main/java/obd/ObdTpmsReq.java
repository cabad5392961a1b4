/*
 * Tyre pressure request: a mid byte, then a 16-bit flag, in AlField order.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Asks for the tyre pressures.
 */
public class ObdTpmsReq implements ByteSerializable {
    @AlField(1)
    public byte mid;
    /**
     * A short, so it takes two bytes on the wire after mid.
     */
    @AlField(2)
    public short flag;

    @Override
    public String toString() {
        return "ObdTpmsReq{" +
                "mid=" + mid +
                ", flag=" + flag +
                '}';
    }
}
