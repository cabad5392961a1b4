package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Reply to a file block; each one releases the next burst of blocks.
 */
public class ObdFileBlockRsp implements ByteSerializable {
    /**
     * Names the block this reply answers.
     */
    @AlField(1)
    public short blockIndex;
    @AlField(2)
    public byte status;

    @Override
    public String toString() {
        return "ObdFileBlockRsp{" +
                "blockIndex=" + blockIndex +
                ", status=" + status +
                '}';
    }
}
