package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Reply to EcdsaConfigReq with the mode the node took.
 */
public class EcdsaConfigRsp implements ByteSerializable {
    /**
     * The mode alone; unlike the request, it has no message id.
     */
    @AlField(1)
    public byte ecdsaMode;
}
