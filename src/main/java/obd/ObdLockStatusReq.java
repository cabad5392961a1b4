package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Asks the OBD module for the doors' open and lock states.
 */
public class ObdLockStatusReq implements ByteSerializable {
    @AlField(1)
    public byte mid;

    @Override
    public String toString() {
        return "ObdLockStatusReq{" +
                "mid=" + mid +
                '}';
    }
}
