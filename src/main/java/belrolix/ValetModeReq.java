/*
 * Request of a message id, a valet mode byte and an address array, where addr is annotated without
 * a length attribute; toString prints the address as hex.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

public class ValetModeReq implements ByteSerializable {
    @AlField(1)
    public byte msgId;
    @AlField(2)
    public byte valetMode;
    @AlField(3)
    public byte[] addr;

    @Override
    public String toString() {
        return "ValetModeReq{" +
                "msgId=" + msgId +
                ", valetMode=" + valetMode +
                ", addr=" + DataUtils.byteArrayToHex(addr) +
                '}';
    }
}
