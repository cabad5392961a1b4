package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Starts the ECDSA update of one key.
 */
public class EcdsaUpdateReq implements ByteSerializable {
    /**
     * The AlField indices fix the order: message id, then key id.
     */
    @AlField(1)
    public byte messageId;
    @AlField(2)
    public byte keyId;
}
