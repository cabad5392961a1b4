package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Confirms the ECDSA update of one key.
 */
public class EcdsaUpdateCnf implements ByteSerializable {
    /**
     * Message id first, then key id, in the same order as EcdsaUpdateReq.
     */
    @AlField(1)
    public byte messageId;
    @AlField(2)
    public byte keyId;
}
