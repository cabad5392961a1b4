/*
 * Wraps one 6-byte address field so it can be serialized as a message on its own; toString renders
 * the bytes as hex via DataUtils.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

public class BelrolixAddr implements ByteSerializable{
    @AlField(value = 1, length = 6 )
    public byte[] data;

    @Override
    public String toString() {
        return "AlBelrolixAddr{" +
                "data=" + DataUtils.byteArrayToHex(data) +
                '}';
    }
}
