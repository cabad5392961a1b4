package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Asks the OBD module for its state, mode and ignition.
 */
public class ObdStatusReq implements ByteSerializable {
    /**
     * The only field is a byte, so mid holds Java values from -128 to 127.
     */
    @AlField(1)
    public byte mid;

    @Override
    public String toString() {
        return "ObdStatusReq{" +
                "mid=" + mid +
                '}';
    }
}
