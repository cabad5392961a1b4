package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * ECDH update indication from the node; its key data, which is handed to the key store.
 */
public class EcdhUpdateInd implements ByteSerializable {
    /**
     * The only field; its length is given as -1 rather than a fixed size.
     */
    @AlField(value = 1, length = -1)
    public byte[] keyData;
}
