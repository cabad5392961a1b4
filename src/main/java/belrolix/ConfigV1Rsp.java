/*
 * Reply that matches ConfigV1Req field for field minus the message id, so each index is one lower;
 * toString lists all eight settings.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Description：配置响应
 *
 */
public class ConfigV1Rsp implements ByteSerializable {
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
    /**
     * lockThresh follows unlockThresh, as in ConfigV1Req, whereas ConfigRsp has lockThresh as
     * field 2 and unlockThresh as field 3; code that reads both reply types must not assume the
     * same position for the thresholds.
     */
    @AlField(7)
    public byte lockThresh;
    @AlField(8)
    public byte lockOnDisc;


    @Override
    public String toString() {
        return "ConfigV1Rsp{" +
                "autoMode=" + autoMode +
                ", unlockCount=" + unlockCount +
                ", lockCount=" + lockCount +
                ", unlockDuration=" + unlockDuration +
                ", lockDuration=" + lockDuration +
                ", unlockThresh=" + unlockThresh +
                ", lockThresh=" + lockThresh +
                ", lockOnDisc=" + lockOnDisc +
                '}';
    }
}
