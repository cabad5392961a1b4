/*
 * Single-byte message holding only a message id, laid out like BelrolixAck.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class BelrolixAckRsp implements ByteSerializable {
    @AlField(1)
    public byte msgId;
}
