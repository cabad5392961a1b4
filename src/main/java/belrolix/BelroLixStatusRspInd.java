/*
 * Carries a count byte followed by a list of BelrolixStatus entries; toString prints the list
 * through each entry's own toString.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

import java.util.List;

public class BelroLixStatusRspInd implements ByteSerializable {
    /**
     * Annotated as a LENGTH field whose target is field 2, which ties this count to statusList.
     */
    @AlField(value = 1, target = 2, type = AlField.Type.LENGTH)
    public byte belroLixCount;
    @AlField(value = 2)
    public List<BelrolixStatus> statusList;

    @Override
    public String toString() {
        return "BelroLixStatusRspInd{" +
                "belroLixCount=" + belroLixCount +
                ", statusList=" + statusList +
                '}';
    }
}
