/*
 * Encodes mid and a reserved byte, then the settings of the A, B and DPF streams in that order.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Sets sampling and reporting of the data A, data B and DPF streams.
 */
public class ObdConfigReq implements ByteSerializable {
    /**
     * The response has no mid, so its fields are numbered one lower than the ones here.
     */
    @AlField(1)
    public byte mid;
    @AlField(2)
    public byte reserved;
    @AlField(3)
    public ObdConfigEntry configA;
    @AlField(4)
    public ObdConfigEntry configB;
    @AlField(5)
    public ObdConfigEntry configDpf;

    @Override
    public String toString() {
        return "ObdConfigReq{" +
                "mid=" + mid +
                ", reserved=" + reserved +
                ", configA=" + configA +
                ", configB=" + configB +
                ", configDpf=" + configDpf +
                '}';
    }
}
