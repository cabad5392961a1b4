/*
 * One DPF sample: six signed 16-bit values written in AlField order 1 to 6. ObdDpfInd carries
 * these as its items array.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * One DPF sample; -1 marks a value the car does not give.
 */
public class ObdDpfItem implements ByteSerializable {
    /**
     * Any of these six may hold -1 instead of a reading, so check for it before using the value in
     * arithmetic.
     */
    @AlField(1)
    public short temperature;
    @AlField(2)
    public short pressure;
    @AlField(3)
    public short distance;
    @AlField(4)
    public short sootRate;
    @AlField(5)
    public short sootAmount;
    @AlField(6)
    public short regeneration;

    /**
     * Prints the raw values, so a -1 shows up as -1.
     */
    @Override
    public String toString() {
        return "ObdDpfItem{" +
                "temperature=" + temperature +
                ", pressure=" + pressure +
                ", distance=" + distance +
                ", sootRate=" + sootRate +
                ", sootAmount=" + sootAmount +
                ", regeneration=" + regeneration +
                '}';
    }
}
