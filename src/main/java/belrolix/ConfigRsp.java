/*
 * Configuration reply with the four settings of ConfigReq in the same order but without the
 * message id, so each annotated index is one lower than in the request, e.g. lockOnDisc is 5 there
 * and 4 here.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ConfigRsp implements ByteSerializable {
    @AlField(1)
    public byte autoMode;
    @AlField(2)
    public byte lockThresh;
    @AlField(3)
    public byte unlockThresh;
    @AlField(4)
    public byte lockOnDisc;

    @Override
    public String toString() {
        return "ConfigRsp{" +
                "autoMode=" + autoMode +
                ", lockThresh=" + lockThresh +
                ", unlockThresh=" + unlockThresh +
                ", lockOnDisc=" + lockOnDisc +
                '}';
    }
}
