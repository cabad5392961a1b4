/*
 * One numbered chunk of a file transfer. The length short is tied to the byte array that follows
 * it, and the module answers with an ObdFileBlockRsp.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;

/**
 * One block of a file transfer: its index, its length and its bytes.
 */
public class ObdFileBlockReq implements ByteSerializable {
    @AlField(1)
    public byte mid;
    @AlField(2)
    public short blockIndex;
    /**
     * AlField type LENGTH with target 4 ties this short to data, so it gives the byte count of
     * that array.
     */
    @AlField(value = 3, type = AlField.Type.LENGTH, target = 4)
    public short blockLength;
    @AlField(4)
    public byte[] data;

    /**
     * data is printed as hex through DataUtils.byteArrayToHex.
     */
    @Override
    public String toString() {
        return "ObdFileBlockReq{" +
                "mid=" + mid +
                ", blockIndex=" + blockIndex +
                ", blockLength=" + blockLength +
                ", data=" + DataUtils.byteArrayToHex(data) +
                '}';
    }
}
