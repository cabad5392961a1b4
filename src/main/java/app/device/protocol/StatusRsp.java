/*
 * Holds one status byte at @AlField index 1.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class StatusRsp implements ByteSerializable {
    @AlField(1)
    public byte status;
}
