/*
 * Four shorts: the three fuel settings of VehicleStatusReq at indices 1 to 3, then fuelRemain at
 * 4, with no message id.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class VehicleStatusRspInd implements ByteSerializable {
    @AlField(1)
    public short fuelMinVoltage;
    @AlField(2)
    public short fuelMaxVoltage;
    @AlField(3)
    public short fuelTankSize;
    /**
     * fuelRemain is the only field not present in VehicleStatusReq.
     */
    @AlField(4)
    public short fuelRemain;

    @Override
    public String toString() {
        return "VehicleStatusRspInd{" +
                "fuelMinVoltage=" + fuelMinVoltage +
                ", fuelMaxVoltage=" + fuelMaxVoltage +
                ", fuelTankSize=" + fuelTankSize +
                ", fuelRemain=" + fuelRemain +
                '}';
    }
}
