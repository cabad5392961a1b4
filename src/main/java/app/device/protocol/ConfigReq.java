/*
 * Five one-byte config request fields. Both SystemService config paths set mode and option to 0
 * and put the caller's two bytes in param1 and param2.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ConfigReq implements ByteSerializable {
    @AlField(1)
    public byte messageId;
    @AlField(2)
    public byte mode;
    @AlField(3)
    public byte param1;
    @AlField(4)
    public byte param2;
    @AlField(5)
    public byte option;
}
