/*
 * Request that opens a file transfer, written in AlField order. Each block then goes out as an
 * ObdFileBlockReq.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Announces a file transfer: its type, byte length and number of blocks.
 */
public class ObdDownloadReq implements ByteSerializable {
    @AlField(1)
    public byte mid;
    @AlField(2)
    public byte fileType;
    /**
     * A 32-bit int. blockCount below is a signed short, so its range ends at 32767.
     */
    @AlField(3)
    public int fileLength;
    @AlField(4)
    public short blockCount;

    @Override
    public String toString() {
        return "ObdDownloadReq{" +
                "mid=" + mid +
                ", fileType=" + fileType +
                ", fileLength=" + fileLength +
                ", blockCount=" + blockCount +
                '}';
    }
}
