/*
 * A single AlField byte, the id of the message being acknowledged. toString prints it as a signed
 * decimal for logs.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Acknowledges a LockedIndication: the message id alone.
 */
public class LockedAckMessage implements ByteSerializable {
    @AlField(1)
    public byte msgId;

    @Override
    public String toString() {
        return "LockedAckMessage{" +
                "msgId=" + msgId +
                '}';
    }
}
