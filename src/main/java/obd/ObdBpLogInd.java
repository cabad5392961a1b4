package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

/**
 * BP log data: the flag and the log bytes to the end of the message.
 */
public class ObdBpLogInd implements ByteSerializable {
    @AlField(1)
    public byte flag;
    /**
     * Length -1 takes every byte left in the message, so data must stay the last field.
     */
    @AlField(value = 2, length = -1)
    public byte[] data;

    @Override
    public String toString() {
        return "ObdBpLogInd{" +
                "flag=" + flag +
                ", data=" + DataUtils.byteArrayToHex(data) +
                '}';
    }
}
