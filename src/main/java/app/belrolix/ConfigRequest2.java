/*
 * Request body sent by BelroLixNode: a message id byte and the address bytes, tagged with AlField
 * indexes 1 and 2 for serialization. toString renders the address as hex for logs.
 */
package app.belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

public class ConfigRequest2 implements ByteSerializable {
    @AlField(value = 1)
    public byte msgId;
    @AlField(value = 2)
    public byte[] addr;

    @Override
    public String toString() {
        return "ConfigReq{" +
                "msgId=" + msgId +
                ", addr=" + DataUtils.byteArrayToHex(addr) +
                '}';
    }
}
