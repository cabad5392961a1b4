/*
 * Holds four single-byte values, nodeId, resistor, wireUse and reserved, at @AlField indices 1 to
 * 4 for ByteSerializable handling, and toString prints all four.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ConfigRsp implements ByteSerializable {
    @AlField(1)
    public byte nodeId;
    @AlField(2)
    public byte resistor;
    @AlField(3)
    public byte wireUse;
    @AlField(4)
    public byte reserved;

    @Override
    public String toString() {
        return "ConfigRsp{" +
                "nodeId=" + nodeId +
                ", resistor=" + resistor +
                ", wireUse=" + wireUse +
                ", reserved=" + reserved +
                '}';
    }
}
