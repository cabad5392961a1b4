package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import java.util.List;

/**
 * Result of removing valet keys, with the addresses of the keys the smart key now lists.
 */
public class BelroLixRemoveResponse implements ByteSerializable {
    @AlField(1)
    public byte result;
    /**
     * count is the LENGTH of field 3, so it gives the number of addresses in addrList.
     */
    @AlField(value = 2, type = AlField.Type.LENGTH, target = 3)
    public byte count;
    @AlField(3)
    public List<BelrolixAddr> addrList;

    @Override
    public String toString() {
        return "BelroLixRemoveResponse{" +
                "result=" + result +
                ", count=" + count +
                ", addrList=" + addrList +
                '}';
    }
}
