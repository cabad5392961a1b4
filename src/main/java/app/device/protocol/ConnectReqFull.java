/*
 * Carries the same five bytes as ConnectReq at the same indices 1 to 5 and adds protocolRevision
 * at index 6 and a nested Device at index 7.
 */
package app.device.protocol;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

public class ConnectReqFull implements ByteSerializable {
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
    @AlField(6)
    public byte protocolRevision;
    /**
     * Device is itself ByteSerializable, and toString prints it through Device.toString, which
     * shows the identity as hex.
     */
    @AlField(7)
    public Device device;
    
    @Override
    public String toString() {
        return "ConnectReq{" +
                "msgId=" + msgId +
                ", secret=" + secret +
                ", auth=" + auth +
                ", enc=" + enc +
                ", autoMode=" + autoMode +
                ", protocolRevision=" + protocolRevision +
                ", device=" + device +
                '}';
    }
}
