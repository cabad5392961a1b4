package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

/**
 * One data B sample: three bytes holding the g, b, s and r fields packed in 24 bits.
 */
public class ObdDataBItem implements ByteSerializable {
    /**
     * Kept as three raw bytes; nothing here splits out g, b, s and r.
     */
    @AlField(value = 1, length = 3)
    public byte[] packed;

    @Override
    public String toString() {
        return "ObdDataBItem{" +
                "packed=" + DataUtils.byteArrayToHex(packed) +
                '}';
    }
}
