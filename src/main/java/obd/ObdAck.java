/*
 * Decodes a one-byte acknowledgement, with status as field 1; toString prints it for logging.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Acknowledgement from the OBD module, logged only.
 */
public class ObdAck implements ByteSerializable {
    @AlField(1)
    public byte status;

    @Override
    public String toString() {
        return "ObdAck{" +
                "status=" + status +
                '}';
    }
}
