/*
 * A request message whose two byte fields are serialized in AlField order.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Sets the node's ECDSA mode.
 */
public class EcdsaConfigReq implements ByteSerializable {
    @AlField(1)
    public byte messageId;
    @AlField(2)
    public byte ecdsaMode;
}
