/*
 * Counter request: mid, then a command byte that chooses between reading and resetting the
 * counters.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Reads or resets the OBD module's counters.
 */
public class ObdStatsReq implements ByteSerializable {
    @AlField(1)
    public byte mid;
    /**
     * A single byte. The read and reset values are set by the module's protocol.
     */
    @AlField(2)
    public byte command;

    @Override
    public String toString() {
        return "ObdStatsReq{" +
                "mid=" + mid +
                ", command=" + command +
                '}';
    }
}
