/*
 * Request sending a message id plus three fuel settings as shorts; VehicleStatusRspInd repeats
 * those three without the id and adds fuelRemain.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class VehicleStatusReq implements ByteSerializable {
    @AlField(1)
    public byte msgId;
    /**
     * Each fuel value is a signed 16-bit short, so its range is -32768 to 32767.
     */
    @AlField(2)
    public short fuelMinVoltage;
    @AlField(3)
    public short fuelMaxVoltage;
    @AlField(4)
    public short fuelTankSize;

    @Override
    public String toString() {
        return "VehicleStatusReq{" +
                "msgId=" + msgId +
                ", fuelMinVoltage=" + fuelMinVoltage +
                ", fuelMaxVoltage=" + fuelMaxVoltage +
                ", fuelTankSize=" + fuelTankSize +
                '}';
    }
}
