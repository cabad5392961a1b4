/*
 * Reply to ObdStatusReq: three bytes, state, mode and ignition, in AlField order 1 to 3.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * State, mode and ignition of the OBD module.
 */
public class ObdStatusRsp implements ByteSerializable {
    /**
     * Numbering is shared with ObdStatusInd, so a change here needs the same change there.
     */
    @AlField(1)
    public byte state;
    @AlField(2)
    public byte mode;
    @AlField(3)
    public byte ignition;

    @Override
    public String toString() {
        return "ObdStatusRsp{" +
                "state=" + state +
                ", mode=" + mode +
                ", ignition=" + ignition +
                '}';
    }
}
