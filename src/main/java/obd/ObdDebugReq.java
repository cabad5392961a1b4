/*
 * Debug-flags request that ByteSerializable writes in AlField order: mid, type, a length byte,
 * then the flags object.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Sets the debug flags of one debug type.
 */
public class ObdDebugReq implements ByteSerializable {
    @AlField(1)
    public byte mid;
    @AlField(2)
    public byte type;
    /**
     * AlField type LENGTH with target 4 ties this byte to flags, field 4.
     */
    @AlField(value = 3, type = AlField.Type.LENGTH, target = 4)
    public byte length;
    @AlField(4)
    public ObdDebugFlags flags;

    @Override
    public String toString() {
        return "ObdDebugReq{" +
                "mid=" + mid +
                ", type=" + type +
                ", length=" + length +
                ", flags=" + flags +
                '}';
    }
}
