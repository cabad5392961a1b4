package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Reset request of the system channel: the message id alone.
 */
public class ResetReq implements ByteSerializable {
    /**
     * The only field; the request carries no other data.
     */
    @AlField(1)
    public byte messageId;
}
