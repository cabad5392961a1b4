/*
 * Holds one byte array at @AlField index 1, declared with length -1, and toString renders it as
 * hex through DataUtils.byteArrayToHex.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

public class DebugInfoRsp implements ByteSerializable {
    @AlField(value = 1, length = -1)
    public byte[] debugInfo;

    @Override
    public String toString() {
        return "DebugConfigRsp{" +
                "debugInfo=" + DataUtils.byteArrayToHex(debugInfo) +
                '}';
    }
}
