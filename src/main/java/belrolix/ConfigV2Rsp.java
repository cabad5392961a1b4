/*
 * Reply that mirrors ConfigV2Req without its message id: the eight ConfigV1Rsp settings at indices
 * 1 to 8, then valetMode at 9 and valetModeKeyPower at 10, each one byte.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Description：配置响应
 *
 */
public class ConfigV2Rsp implements ByteSerializable {
    @AlField(1)
    public byte autoMode;
    @AlField(2)
    public byte unlockCount;
    @AlField(3)
    public byte lockCount;
    @AlField(4)
    public byte unlockDuration;
    @AlField(5)
    public byte lockDuration;
    @AlField(6)
    public byte unlockThresh;
    @AlField(7)
    public byte lockThresh;
    @AlField(8)
    public byte lockOnDisc;
    /**
     * Subtracting one from a request index gives the reply index, e.g. valetMode is 10 in
     * ConfigV2Req and 9 here, because msgId takes index 1 only in the request.
     */
    @AlField(9)
    public byte valetMode;
    @AlField(10)
    public byte valetModeKeyPower;



    @Override
    public String toString() {
        return "ConfigV2Rsp{" +
                "autoMode=" + autoMode +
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
