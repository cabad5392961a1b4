package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * DPF samples: the time offset in units of 100 ms from the config time, the samples still
 * buffered after this message, a count and that many items.
 */
public class ObdDpfInd implements ByteSerializable {
    /**
     * In units of 100 ms, so 50 means 5 s after the config time.
     */
    @AlField(1)
    public int timeOffset;
    @AlField(2)
    public short remaining;
    /**
     * Holds the number of items in field 4.
     */
    @AlField(value = 3, type = AlField.Type.LENGTH, target = 4)
    public byte count;
    @AlField(4)
    public ObdDpfItem[] items;

    @Override
    public String toString() {
        return "ObdDpfInd{" +
                "timeOffset=" + timeOffset +
                ", remaining=" + remaining +
                ", count=" + count +
                ", items=" + java.util.Arrays.toString(items) +
                '}';
    }
}
