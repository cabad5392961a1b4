/*
 * One byte field, the key power the smart key reports. toString prints it as a signed decimal, so
 * a byte 0x80 shows as -128.
 */
package belrolix;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * The key power after a KeyPowerRequest.
 */
public class KeyPowerResponse implements ByteSerializable {
    @AlField(1)
    public byte keyPower;

    @Override
    public String toString() {
        return "KeyPowerResponse{" +
                "keyPower=" + keyPower +
                '}';
    }
}
