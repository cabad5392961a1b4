package io.norsafen.alink.vo.obd;

/**
 * Tyre pressure status and the pressure of each tyre.
 */
public class AlObdTpmsVo {
    public byte status;
    /**
     * A short holds at most 32767; a larger value wraps negative.
     */
    public short tpmsFl;
    public short tpmsFr;
    public short tpmsRl;
    public short tpmsRr;

    @Override
    public String toString() {
        return "AlObdTpmsVo{" +
                "status=" + status +
                ", tpmsFl=" + tpmsFl +
                ", tpmsFr=" + tpmsFr +
                ", tpmsRl=" + tpmsRl +
                ", tpmsRr=" + tpmsRr +
                '}';
    }
}
