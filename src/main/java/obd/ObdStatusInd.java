/*
 * Unsolicited status: three bytes, state, mode and ignition, in AlField order 1 to 3.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Unsolicited status of the OBD module, laid out as ObdStatusRsp.
 */
public class ObdStatusInd implements ByteSerializable {
    /**
     * Fields 1 to 3 must keep the same numbers and order as ObdStatusRsp to keep the two layouts
     * equal.
     */
    @AlField(1)
    public byte state;
    @AlField(2)
    public byte mode;
    @AlField(3)
    public byte ignition;

    @Override
    public String toString() {
        return "ObdStatusInd{" +
                "state=" + state +
                ", mode=" + mode +
                ", ignition=" + ignition +
                '}';
    }
}
