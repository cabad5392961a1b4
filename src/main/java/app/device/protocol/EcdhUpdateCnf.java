package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Confirms an ECDH update indication: the message id alone.
 */
public class EcdhUpdateCnf implements ByteSerializable {
    /**
     * The only field; AlField index 1 puts it first in the message.
     */
    @AlField(1)
    public byte messageId;
}
