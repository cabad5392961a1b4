/*
 * Two byte fields, tagged 1 and 2 by AlField: the message id and the power flag. toString prints
 * both as signed decimals for logging.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Turns the key power on (1) or off (0).
 */
public class KeyPowerRequest implements ByteSerializable {
    @AlField(1)
    public byte msgId;
    @AlField(2)
    public byte enabled;

    @Override
    public String toString() {
        return "KeyPowerRequest{" +
                "msgId=" + msgId +
                ", enabled=" + enabled +
                '}';
    }
}
