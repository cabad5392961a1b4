/*
 * Wraps a single debugInfo byte at @AlField index 1, and toString prints it as a signed decimal.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class DebugConfigRsp implements ByteSerializable {
    @AlField(1)
    public byte debugInfo;

    @Override
    public String toString() {
        return "DebugConfigRsp{" +
                "debugInfo=" + debugInfo +
                '}';
    }
}
