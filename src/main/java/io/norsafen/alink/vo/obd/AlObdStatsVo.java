package io.norsafen.alink.vo.obd;

/**
 * The OBD module's counters.
 */
public class AlObdStatsVo {
    /**
     * Plain public ints, 0 in a new instance; nothing here resets them or checks their values.
     */
    public int cntBlkA;
    public int cntBlkB;
    public int cntBlkDpf;
    public int cntBppGd1;
    public int cntBppGd4;
    public int cntBppVcan;
    public int cntBppDpf;
    public int cntDataA0;
    public int cntGd11s;
    public int cntIgnOff;
    public int cntSleep;

    @Override
    public String toString() {
        return "AlObdStatsVo{" +
                "cntBlkA=" + cntBlkA +
                ", cntBlkB=" + cntBlkB +
                ", cntBlkDpf=" + cntBlkDpf +
                ", cntBppGd1=" + cntBppGd1 +
                ", cntBppGd4=" + cntBppGd4 +
                ", cntBppVcan=" + cntBppVcan +
                ", cntBppDpf=" + cntBppDpf +
                ", cntDataA0=" + cntDataA0 +
                ", cntGd11s=" + cntGd11s +
                ", cntIgnOff=" + cntIgnOff +
                ", cntSleep=" + cntSleep +
                '}';
    }
}
