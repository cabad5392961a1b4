/*
 * One entry of VersionRsp.records. handleVersionRsp reads major and minor from the first entry
 * only, and nodeId appears just in logs.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class VersionRecord implements ByteSerializable {
    @AlField(1)
    public byte nodeId;
    @AlField(2)
    public byte major;
    @AlField(3)
    public byte minor;

    @Override
    public String toString() {
        return "VersionRec{" +
                "nodeId=" + nodeId +
                ", major=" + major +
                ", minor=" + minor +
                '}';
    }
}
