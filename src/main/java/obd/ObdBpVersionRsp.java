package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

/**
 * BP versions: four version bytes each for firmware and database, the car code as text, the fuel
 * type and tank size, then the user data to the end of the message.
 */
public class ObdBpVersionRsp implements ByteSerializable {
    @AlField(value = 1, length = 4)
    public byte[] fwVersion;
    /**
     * Four raw bytes; toString prints them as hex, not as text.
     */
    @AlField(value = 2, length = 4)
    public byte[] carCode;
    @AlField(value = 3, length = 4)
    public byte[] dbVersion;
    @AlField(4)
    public byte fuelType;
    /**
     * A signed short, so a tank size above 32767 prints as negative.
     */
    @AlField(5)
    public short fuelTank;
    /**
     * Length -1 takes the rest of the message, so userData must stay the last field.
     */
    @AlField(value = 6, length = -1)
    public byte[] userData;

    @Override
    public String toString() {
        return "ObdBpVersionRsp{" +
                "fwVersion=" + DataUtils.byteArrayToHex(fwVersion) +
                ", carCode=" + DataUtils.byteArrayToHex(carCode) +
                ", dbVersion=" + DataUtils.byteArrayToHex(dbVersion) +
                ", fuelType=" + fuelType +
                ", fuelTank=" + fuelTank +
                ", userData=" + DataUtils.byteArrayToHex(userData) +
                '}';
    }
}
