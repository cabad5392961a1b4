package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Asks the OBD module for the car's trouble codes; they arrive as ObdDtcRsp.
 */
public class ObdDtcReq implements ByteSerializable {
    /**
     * The request carries only mid.
     */
    @AlField(1)
    public byte mid;

    @Override
    public String toString() {
        return "ObdDtcReq{" +
                "mid=" + mid +
                '}';
    }
}
