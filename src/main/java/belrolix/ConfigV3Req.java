/*
 * Configuration request with the full ConfigV2Req layout at indices 1 to 11, plus keyPowerOnDelay
 * as a twelfth byte at the end. Putting the new byte last leaves the first eleven fields in the
 * same index order as in ConfigV2Req.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Description：配置请求
 *
 */
public class ConfigV3Req implements ByteSerializable {

    @AlField(1)
    public byte msgId;
    @AlField(2)
    public byte autoMode;
    @AlField(3)
    public byte unlockCount;
    @AlField(4)
    public byte lockCount;
    @AlField(5)
    public byte unlockDuration;
    @AlField(6)
    public byte lockDuration;
    @AlField(7)
    public byte unlockThresh;
    @AlField(8)
    public byte lockThresh;
    @AlField(9)
    public byte lockOnDisc;
    @AlField(10)
    public byte valetMode;
    @AlField(11)
    public byte valetModeKeyPower;
    /**
     * Index 12 makes this the last of twelve one-byte fields, right after valetModeKeyPower.
     */
    @AlField(12)
    public byte keyPowerOnDelay;

    @Override
    public String toString() {
        return "ConfigV2Req{" +
                "msgId=" + msgId +
                ", autoMode=" + autoMode +
                ", unlockCount=" + unlockCount +
                ", lockCount=" + lockCount +
                ", unlockDuration=" + unlockDuration +
                ", lockDuration=" + lockDuration +
                ", unlockThresh=" + unlockThresh +
                ", lockThresh=" + lockThresh +
                ", lockOnDisc=" + lockOnDisc +
                ", valetMode=" + valetMode +
                ", valetModeKeyPower=" + valetModeKeyPower +
                ", keyPowerOnDelay=" + keyPowerOnDelay +
                '}';
    }
}
