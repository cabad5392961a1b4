/*
 * Body of the capability reply, decoded by SystemService.handleCapabilityRsp. Only payload is
 * passed to the listener; category and numRecs appear only in the toString log line.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

import java.util.Arrays;

public class CapabilityRsp implements ByteSerializable {
    @AlField(1)
    public byte category;
    /**
     * The annotation gives this byte type LENGTH with target 3, tying it to the payload field
     * numbered 3.
     */
    @AlField(target = 3, value = 2, type = AlField.Type.LENGTH)
    public byte numRecs;
    @AlField(3)
    public byte[] payload;

    @Override
    public String toString() {
        return "CapabilityRsp{" +
                "category=" + category +
                ", numRecs=" + numRecs +
                ", obj=" + Arrays.toString(payload) +
                '}';
    }
}
