/*
 * A single AlField byte, the message id of the request. toString prints it as a signed decimal for
 * logging.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Asks the smart key for its status.
 */
public class StatusRequest implements ByteSerializable {
    @AlField(1)
    public byte msgId;

    @Override
    public String toString() {
        return "StatusRequest{" +
                "msgId=" + msgId +
                '}';
    }
}
