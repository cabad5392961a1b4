/*
 * Configuration request that extends the ConfigV1Req layout: the same message id and eight
 * settings at indices 1 to 9, then valetMode and valetModeKeyPower at 10 and 11. Every field is a
 * single byte, and toString prints all eleven, so a logged request can be compared line by line
 * with a logged ConfigV2Rsp.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Description：配置请求
 *
 */
public class ConfigV2Req implements ByteSerializable {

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
    /**
     * The two valet fields are appended after lockOnDisc, so indices 1 to 9 keep the same meaning
     * as in ConfigV1Req.
     */
    @AlField(10)
    public byte valetMode;
    @AlField(11)
    public byte valetModeKeyPower;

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
                '}';
    }
}
