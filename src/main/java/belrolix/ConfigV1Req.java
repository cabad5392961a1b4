/*
 * Extended configuration request: a message id, then eight one-byte settings that add unlock and
 * lock counts and durations; unlockThresh comes before lockThresh here, the reverse of ConfigReq.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Description：配置请求
 *
 */
public class ConfigV1Req implements ByteSerializable {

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
}
