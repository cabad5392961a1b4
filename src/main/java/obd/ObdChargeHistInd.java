/*
 * Decodes a charge history message as a count byte followed by an array of ObdChargeHistItem.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Charge history: a count and that many items.
 */
public class ObdChargeHistInd implements ByteSerializable {
    /**
     * The LENGTH type with target 2 makes this byte hold the number of items in field 2.
     */
    @AlField(value = 1, type = AlField.Type.LENGTH, target = 2)
    public byte count;
    @AlField(2)
    public ObdChargeHistItem[] items;

    @Override
    public String toString() {
        return "ObdChargeHistInd{" +
                "count=" + count +
                ", items=" + java.util.Arrays.toString(items) +
                '}';
    }
}
