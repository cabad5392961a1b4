/*
 * Holds five single-byte request values, msgId, secret, auth, enc and autoMode, at @AlField
 * indices 1 to 5 for ByteSerializable handling, and toString prints each of them in index order.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ConnectReq implements ByteSerializable {
    @AlField(1)
    public byte msgId;
    @AlField(2)
    public byte secret;
    @AlField(3)
    public byte auth;
    @AlField(4)
    public byte enc;
    @AlField(5)
    public byte autoMode;

    @Override
    public String toString() {
        return "ConnectReq{" +
                "msgId=" + msgId +
                ", secret=" + secret +
                ", auth=" + auth +
                ", enc=" + enc +
                ", autoMode=" + autoMode +
                '}';
    }
}
