/*
 * Counters indication: eleven 32-bit ints written in AlField order 1 to 11. toString prints every
 * one by name.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * The OBD module's counters.
 */
public class ObdStatsInd implements ByteSerializable {
    /**
     * Field numbers run without gaps, so adding a counter means giving it the next number, 12, or
     * renumbering the ones after it.
     */
    @AlField(1)
    public int cntBlkA;
    @AlField(2)
    public int cntBlkB;
    @AlField(3)
    public int cntBlkDpf;
    @AlField(4)
    public int cntBppGd1;
    @AlField(5)
    public int cntBppGd4;
    @AlField(6)
    public int cntBppVcan;
    @AlField(7)
    public int cntBppDpf;
    @AlField(8)
    public int cntDataA0;
    @AlField(9)
    public int cntGd11s;
    @AlField(10)
    public int cntIgnOff;
    @AlField(11)
    public int cntSleep;

    @Override
    public String toString() {
        return "ObdStatsInd{" +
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
