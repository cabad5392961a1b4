/*
 * Two-byte message with an action byte and an rssi byte; because rssi is a Java byte, it ranges
 * from -128 to 127.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ButtonRsp implements ByteSerializable {
    @AlField(1)
    public byte action;
    @AlField(2)
    public byte rssi;

    @Override
    public String toString() {
        return "ButtonRsp{" +
                "action=" + action +
                ", rssi=" + rssi +
                '}';
    }
}
