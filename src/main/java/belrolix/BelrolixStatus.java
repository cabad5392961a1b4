/*
 * Fixed-layout entry of six fields: a 6-byte address, a 4-byte device id kept as a String, a
 * feature byte, a 2-byte version, a battery byte and a flags byte.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

/**
 * One valet key entry within BelroLixStatusRspInd.statusList.
 */
public class BelrolixStatus implements ByteSerializable {
    @AlField(value = 1, length = 6)
    public byte[] addr;
    /**
     * Typed DATA_HEX with length 4, so this String field stands for a 4-byte span; toString quotes
     * it as is.
     */
    @AlField(value = 2, length = 4, type = AlField.Type.DATA_HEX)
    public String deviceId;
    @AlField(3)
    public byte featureId;
    /**
     * Declared with length 2 to fit a short; toString prints it as a signed decimal, so a value
     * above 32767 shows as negative.
     */
    @AlField(value = 4, length = 2)
    public short version;
    @AlField(5)
    public byte vBatt;
    @AlField(6)
    public byte flags;

    @Override
    public String toString() {
        return "AlBelrolixStatus{" +
                "addr=" + DataUtils.byteArrayToHex(addr) +
                ", deviceId='" + deviceId + '\'' +
                ", featureId=" + featureId +
                ", version=" + version +
                ", vBatt=" + vBatt +
                ", flags=" + flags +
                '}';
    }
}
