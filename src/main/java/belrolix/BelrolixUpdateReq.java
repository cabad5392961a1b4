/*
 * Request of a message id, a 6-byte address and an action byte; BelroLixUpdateRsp carries the
 * address and action fields but no message id.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

import java.util.Arrays;

public class BelrolixUpdateReq implements ByteSerializable {
    @AlField(1)
    public byte msgId;
    @AlField(value = 2, length = 6)
    public byte[] addr;
    @AlField(3)
    public byte action;

    @Override
    public String toString() {
        return "BelrolixUpdateReq{" +
                "msgId=" + msgId +
                ", addr=" + Arrays.toString(addr) +
                ", action=" + action +
                '}';
    }
}
