/*
 * One-byte reply holding only the valet mode value; the listener's onValetModeResponse takes a
 * boolean enabled flag instead.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ValetModeRsp implements ByteSerializable {
    @AlField(1)
    public byte valetMode;

    @Override
    public String toString() {
        return "ValetModeRsp{" +
                "valetMode=" + valetMode +
                '}';
    }
}
