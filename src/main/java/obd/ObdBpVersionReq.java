package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Asks the OBD module for its BP firmware, car code and database versions.
 */
public class ObdBpVersionReq implements ByteSerializable {
    /**
     * The request carries only mid; the versions come back as ObdBpVersionRsp.
     */
    @AlField(1)
    public byte mid;

    @Override
    public String toString() {
        return "ObdBpVersionReq{" +
                "mid=" + mid +
                '}';
    }
}
