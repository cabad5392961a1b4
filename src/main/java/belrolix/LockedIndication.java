package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * The car was locked (state 1) or unlocked (state 0), and what did it.
 */
public class LockedIndication implements ByteSerializable {
    /**
     * 1 when locked, 0 when unlocked.
     */
    @AlField(1)
    public byte state;
    /**
     * What caused the lock change, as a raw byte.
     */
    @AlField(2)
    public byte reason;

    @Override
    public String toString() {
        return "LockedIndication{" +
                "state=" + state +
                ", reason=" + reason +
                '}';
    }
}
