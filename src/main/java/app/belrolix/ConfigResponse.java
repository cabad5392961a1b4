/*
 * Config response body decoded by BelroLixNode, holding one address field declared six bytes long.
 * toString shows it as hex for logging.
 */
package app.belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

public class ConfigResponse implements ByteSerializable {
    @AlField(length = 6, value = 1)
    public byte[] addr;

    @Override
    public String toString() {
        return "VlkConfigRsp{" +
                "addr=" + DataUtils.byteArrayToHex(addr) +
                '}';
    }
}
