/*
 * Configuration request: a message id followed by four one-byte settings, in the same order as the
 * fields of ConfigRsp.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Description：配置请求
 *
 */
public class ConfigReq implements ByteSerializable {

    @AlField(1)
    public byte msgId;
    @AlField(2)
    public byte autoMode;
    @AlField(3)
    public byte lockThresh;
    @AlField(4)
    public byte unlockThresh;
    @AlField(5)
    public byte lockOnDisc;
}
