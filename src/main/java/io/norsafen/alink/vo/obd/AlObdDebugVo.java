package io.norsafen.alink.vo.obd;

/**
 * The debug flags to set on the OBD module, 1 for on.
 */
public class AlObdDebugVo {
    /**
     * Every flag is 0 in a new instance; set a flag to 1 to turn it on.
     */
    public byte flagMaster;
    public byte flagObdDataA;
    public byte flagObdDataB;
    public byte flagObdDataDpf;
    public byte flagBppGd1;
    public byte flagBppGd4;
    public byte flagBppVcan;
    public byte flagBppDpf;

    @Override
    public String toString() {
        return "AlObdDebugVo{" +
                "flagMaster=" + flagMaster +
                ", flagObdDataA=" + flagObdDataA +
                ", flagObdDataB=" + flagObdDataB +
                ", flagObdDataDpf=" + flagObdDataDpf +
                ", flagBppGd1=" + flagBppGd1 +
                ", flagBppGd4=" + flagBppGd4 +
                ", flagBppVcan=" + flagBppVcan +
                ", flagBppDpf=" + flagBppDpf +
                '}';
    }
}
