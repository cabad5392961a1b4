/*
 * Version request holding only mid. The answer reaches ObdListener.onVersionResponse.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Asks the OBD module for its version.
 */
public class ObdVersionReq implements ByteSerializable {
    /**
     * The only field, so the whole message is one byte.
     */
    @AlField(1)
    public byte mid;

    @Override
    public String toString() {
        return "ObdVersionReq{" +
                "mid=" + mid +
                '}';
    }
}
