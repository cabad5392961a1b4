package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Reply to EcdsaUpdateReq with the key it is for.
 */
public class EcdsaUpdateRsp implements ByteSerializable {
    /**
     * The key id only; the reply carries no message id.
     */
    @AlField(1)
    public byte keyId;
}
