/*
 * Version reply decoded by SystemService.handleVersion2Rsp. That method caches version and passes
 * deviceId, featureId and version to onVersion2Response.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class Version2Rsp implements ByteSerializable {
    /**
     * Declared with length 4 and type DATA_HEX, and decoded into a String instead of a byte field.
     */
    @AlField(length = 4, value = 1, type = AlField.Type.DATA_HEX)
    public String deviceId;
    @AlField(2)
    public byte featureId;
    /**
     * Marked as position 3, after the feature id.
     */
    @AlField(3)
    public short version;

    @Override
    public String toString() {
        return "Version2Rsp{" +
                "deviceId=" + deviceId +
                ", featureId=" + featureId +
                ", version=" + version +
                '}';
    }
}
