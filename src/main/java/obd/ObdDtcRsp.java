package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Trouble codes: a count, then that many 16-bit codes; a zero code is an unused slot.
 */
public class ObdDtcRsp implements ByteSerializable {
    /**
     * Counts every slot, so zero codes can leave fewer real codes than count.
     */
    @AlField(value = 1, type = AlField.Type.LENGTH, target = 2)
    public byte count;
    /**
     * Signed shorts, so toString prints codes above 0x7FFF as negative.
     */
    @AlField(2)
    public short[] codes;

    @Override
    public String toString() {
        return "ObdDtcRsp{" +
                "count=" + count +
                ", codes=" + java.util.Arrays.toString(codes) +
                '}';
    }
}
