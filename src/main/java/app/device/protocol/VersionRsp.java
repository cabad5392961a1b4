/*
 * List of version records decoded by handleVersionRsp, which reads only records.get(0), so an
 * empty list makes that call throw.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

import java.util.List;

public class VersionRsp implements ByteSerializable {
    /**
     * Annotated as type LENGTH with target 2, tying this count to the records list.
     */
    @AlField(target = 2, value = 1, type = AlField.Type.LENGTH)
    public byte numRecs;
    @AlField(2)
    public List<VersionRecord> records;

    @Override
    public String toString() {
        return "VersionRsp{" +
                "numRecs=" + numRecs +
                ", rec=" + records +
                '}';
    }
}
