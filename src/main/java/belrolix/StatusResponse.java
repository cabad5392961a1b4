/*
 * Eight one-byte status fields, tagged 1 to 8 with AlField. toString lists all eight in tag order.
 * Each byte prints signed, so a battery level byte above 127 shows as negative: 0xC8 prints as
 * -56.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Status of the smart key: door lock, auto lock, lock on disconnect, key power, the wiring
 * and the battery.
 */
public class StatusResponse implements ByteSerializable {
    @AlField(1)
    public byte doorLock;
    @AlField(2)
    public byte autoLock;
    @AlField(3)
    public byte lockOnDisc;
    @AlField(4)
    public byte keyPower;
    @AlField(5)
    public byte wireStatus;
    @AlField(6)
    public byte battLevel;
    @AlField(7)
    public byte resistor;
    @AlField(8)
    public byte wireConnect;

    @Override
    public String toString() {
        return "StatusResponse{" +
                "doorLock=" + doorLock +
                ", autoLock=" + autoLock +
                ", lockOnDisc=" + lockOnDisc +
                ", keyPower=" + keyPower +
                ", wireStatus=" + wireStatus +
                ", battLevel=" + battLevel +
                ", resistor=" + resistor +
                ", wireConnect=" + wireConnect +
                '}';
    }
}
