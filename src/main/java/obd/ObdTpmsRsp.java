/*
 * Tyre pressure reply: a status byte, then four signed 16-bit pressures in AlField order 2 to 5.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Tyre pressure status and the pressure of each tyre.
 */
public class ObdTpmsRsp implements ByteSerializable {
    @AlField(1)
    public byte status;
    /**
     * tpmsFl, tpmsFr, tpmsRl and tpmsRr follow the same Fl, Fr, Rl, Rr order as ObdLockStatusRsp.
     */
    @AlField(2)
    public short tpmsFl;
    @AlField(3)
    public short tpmsFr;
    @AlField(4)
    public short tpmsRl;
    @AlField(5)
    public short tpmsRr;

    @Override
    public String toString() {
        return "ObdTpmsRsp{" +
                "status=" + status +
                ", tpmsFl=" + tpmsFl +
                ", tpmsFr=" + tpmsFr +
                ", tpmsRl=" + tpmsRl +
                ", tpmsRr=" + tpmsRr +
                '}';
    }
}
