/*
 * Old-style version request. requestVersion sends it with flags 0x01 and extra 0x00 when
 * protocolVersion is below 3.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class VersionReq implements ByteSerializable {
    @AlField(1)
    public byte messageId;
    @AlField(2)
    public byte flags;
    @AlField(3)
    public byte extra;
}
