/*
 * Clear-bond request carrying only the message id, which SystemService.requestClearBond sets to
 * CLEAR_BOND_MID.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ClearBondReq implements ByteSerializable {
    @AlField(1)
    public byte messageId;
}
