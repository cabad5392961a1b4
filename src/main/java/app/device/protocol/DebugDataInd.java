/*
 * Uses the same layout as DebugDataFrame: debugLevel, a LENGTH-typed length linked to index 3, and
 * data. Its toString lists the bytes through Arrays.toString.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

import java.util.Arrays;

public class DebugDataInd implements ByteSerializable {
    @AlField(1)
    public byte debugLevel;
    /**
     * As a Java byte, length prints as negative above 127, so a stored 0xC8 shows as -56.
     */
    @AlField(value = 2, type = AlField.Type.LENGTH, target = 3)
    public byte length;
    @AlField(3)
    public byte[] data;

    @Override
    public String toString() {
        return "DebugDataInd{" +
                "debugLevel=" + debugLevel +
                ", length=" + length +
                ", data=" + Arrays.toString(data) +
                '}';
    }
}
