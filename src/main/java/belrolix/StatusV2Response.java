/*
 * Ten one-byte fields. Tags 1 to 8 match StatusResponse field by field, and tags 9 and 10 hold the
 * valet mode and the key power in valet mode. toString prints all ten in tag order, each as a
 * signed decimal.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Status of the smart key from protocol version 4 on: StatusResponse's fields with the two valet
 * mode fields appended.
 */
public class StatusV2Response implements ByteSerializable {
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
    /**
     * Tagged after the eight shared fields, so fields 1 to 8 keep the same tags as in
     * StatusResponse.
     */
    @AlField(9)
    public byte valetMode;
    @AlField(10)
    public byte valetModeKeyPower;

    @Override
    public String toString() {
        return "StatusV2Response{" +
                "doorLock=" + doorLock +
                ", autoLock=" + autoLock +
                ", lockOnDisc=" + lockOnDisc +
                ", keyPower=" + keyPower +
                ", wireStatus=" + wireStatus +
                ", battLevel=" + battLevel +
                ", resistor=" + resistor +
                ", wireConnect=" + wireConnect +
                ", valetMode=" + valetMode +
                ", valetModeKeyPower=" + valetModeKeyPower +
                '}';
    }
}
