package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * ECDSA update indication: which key the node has checked.
 */
public class EcdsaUpdateInd implements ByteSerializable {
    /**
     * The key id alone, without the message id that the confirm carries.
     */
    @AlField(1)
    public byte keyId;
}
