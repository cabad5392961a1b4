/*
 * Three-byte message: a message id, then a mode byte and a value byte, in annotated order.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class BelrolixParams implements ByteSerializable {
    @AlField(1)
    public byte msgId;
    @AlField(2)
    public byte mode;
    @AlField(3)
    public byte value;
}
