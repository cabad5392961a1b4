/*
 * Request of a message id byte followed by a 6-byte address.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

import java.util.Arrays;

public class BelrolixRemoveReq implements ByteSerializable {
    @AlField(1)
    public byte msgId;
    /**
     * Must hold exactly 6 bytes, as in BelrolixAddReq.
     */
    @AlField(value = 2, length = 6)
    public byte[] addr;

    /**
     * Arrays.toString prints signed decimals, or "null" when addr is unset, so logging a
     * half-built request does not throw.
     */
    @Override
    public String toString() {
        return "BelrolixRemoveReq{" +
                "msgId=" + msgId +
                ", addr=" + Arrays.toString(addr) +
                '}';
    }
}
