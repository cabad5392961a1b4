package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Reply to ObdDownloadReq; the transfer starts on it.
 */
public class ObdDownloadRsp implements ByteSerializable {
    /**
     * The values are not interpreted here; toString prints the status as a signed byte.
     */
    @AlField(1)
    public byte status;

    @Override
    public String toString() {
        return "ObdDownloadRsp{" +
                "status=" + status +
                '}';
    }
}
