/*
 * Holds one charge history entry as seven int fields, numbered 1 to 7 in declaration order.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * One charge history entry.
 */
public class ObdChargeHistItem implements ByteSerializable {
    /**
     * The cumulative totals and the delta values come as separate fields, so a reader takes each
     * one as it is sent.
     */
    @AlField(1)
    public int timestamp;
    @AlField(2)
    public int cumIIn;
    @AlField(3)
    public int cumPIn;
    @AlField(4)
    public int deltaT;
    @AlField(5)
    public int deltaI;
    @AlField(6)
    public int deltaP;
    @AlField(7)
    public int cumDistance;

    @Override
    public String toString() {
        return "ObdChargeHistItem{" +
                "timestamp=" + timestamp +
                ", cumIIn=" + cumIIn +
                ", cumPIn=" + cumPIn +
                ", deltaT=" + deltaT +
                ", deltaI=" + deltaI +
                ", deltaP=" + deltaP +
                ", cumDistance=" + cumDistance +
                '}';
    }
}
