/*
 * Pairs a debugLevel byte with a data array whose size field, length, is typed AlField.Type.LENGTH
 * and targets index 3.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class DebugDataFrame implements ByteSerializable {
    @AlField(1)
    public byte debugLevel;
    @AlField(value = 2, type = AlField.Type.LENGTH, target = 3)
    public byte length;
    @AlField(3)
    public byte[] data;
}
