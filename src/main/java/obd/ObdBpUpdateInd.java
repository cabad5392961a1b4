/*
 * Carries one status byte, field 1, with the outcome of applying a file; toString is for logs.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Result of applying a transferred file.
 */
public class ObdBpUpdateInd implements ByteSerializable {
    @AlField(1)
    public byte status;

    @Override
    public String toString() {
        return "ObdBpUpdateInd{" +
                "status=" + status +
                '}';
    }
}
