/*
 * Holds a code byte and a flags byte at @AlField indices 1 and 2.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ResultRsp implements ByteSerializable {
    @AlField(1)
    public byte code;
    @AlField(2)
    public byte flags;
}
