/*
 * Decodes a reserved byte and then three ObdConfigEntry blocks for A, B and DPF. Each field has
 * the same meaning as in the request, minus the leading mid.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * The stream settings the OBD module took, in the order of ObdConfigReq.
 */
public class ObdConfigRsp implements ByteSerializable {
    @AlField(1)
    public byte reserved;
    @AlField(2)
    public ObdConfigEntry configA;
    @AlField(3)
    public ObdConfigEntry configB;
    @AlField(4)
    public ObdConfigEntry configDpf;

    @Override
    public String toString() {
        return "ObdConfigRsp{" +
                "reserved=" + reserved +
                ", configA=" + configA +
                ", configB=" + configB +
                ", configDpf=" + configDpf +
                '}';
    }
}
