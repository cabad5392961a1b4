/*
 * Two-byte request with mid as field 1 and flag as field 2; flag holds the on or off choice.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Turns the BP log on or off.
 */
public class ObdBpLogReq implements ByteSerializable {
    @AlField(1)
    public byte mid;
    @AlField(2)
    public byte flag;

    @Override
    public String toString() {
        return "ObdBpLogReq{" +
                "mid=" + mid +
                ", flag=" + flag +
                '}';
    }
}
