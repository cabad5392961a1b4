package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

/**
 * Debug data: its type and the bytes to the end of the message.
 */
public class ObdDebugInd implements ByteSerializable {
    @AlField(1)
    public byte type;
    /**
     * Length -1 takes the rest of the message, so data must stay the last field.
     */
    @AlField(value = 2, length = -1)
    public byte[] data;

    @Override
    public String toString() {
        return "ObdDebugInd{" +
                "type=" + type +
                ", data=" + DataUtils.byteArrayToHex(data) +
                '}';
    }
}
