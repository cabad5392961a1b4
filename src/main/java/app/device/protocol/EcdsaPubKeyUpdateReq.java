package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Asks the node to take the app's public key: the message id alone.
 */
public class EcdsaPubKeyUpdateReq implements ByteSerializable {
    /**
     * Carries no key data; AlField 1 is its only field.
     */
    @AlField(1)
    public byte messageId;
}
