/*
 * Two-field reply: a 6-byte address and one action byte, with toString rendering the address as
 * hex through DataUtils.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

/**
 * Reply to BelrolixUpdateReq, echoing the address and the action.
 */
public class BelroLixUpdateRsp implements ByteSerializable {
    /**
     * Length 6 matches the addr field of BelrolixUpdateReq, so the returned address has the same
     * size as the one sent.
     */
    @AlField(value = 1, length = 6 )
    public byte[] addr;
    @AlField(2)
    public byte action;

    @Override
    public String toString() {
        return "BelroLixUpdateRsp{" +
                "addr=" + DataUtils.byteArrayToHex(addr) +
                ", action=" + action +
                '}';
    }
}
