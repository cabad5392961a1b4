/*
 * Request that pairs a message id with a 6-byte address; toString prints the address with
 * Arrays.toString, so its bytes appear as signed decimals rather than hex.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

import java.util.Arrays;

public class BelrolixAddReq implements ByteSerializable {
    @AlField(1)
    public byte msgId;
    @AlField(value = 2, length = 6)
    public byte[] addr;

    @Override
    public String toString() {
        return "BelrolixAddReq{" +
                "msgId=" + msgId +
                ", addr=" + Arrays.toString(addr) +
                '}';
    }
}
