/*
 * Single-byte message that carries only a message id.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class BelrolixAck implements ByteSerializable {
    @AlField(1)
    public byte msgId;
}
