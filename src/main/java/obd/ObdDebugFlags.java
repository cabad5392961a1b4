/*
 * Holds the eight debug flags as single bytes in fixed order 1 to 8, so the block is eight bytes
 * long. flagMaster comes first, then three data-stream flags and then four BPP flags.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * The eight debug flags of ObdDebugReq, one byte each.
 */
public class ObdDebugFlags implements ByteSerializable {
    /**
     * Each flag is a whole byte rather than a bit, so setting one flag leaves the other seven
     * untouched.
     */
    @AlField(1)
    public byte flagMaster;
    @AlField(2)
    public byte flagObdDataA;
    @AlField(3)
    public byte flagObdDataB;
    @AlField(4)
    public byte flagObdDataDpf;
    @AlField(5)
    public byte flagBppGd1;
    @AlField(6)
    public byte flagBppGd4;
    @AlField(7)
    public byte flagBppVcan;
    @AlField(8)
    public byte flagBppDpf;

    @Override
    public String toString() {
        return "ObdDebugFlags{" +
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
