/*
 * Holds three int settings for one stream: filter, sampling interval, then report period. The same
 * layout appears three times in both ObdConfigReq and ObdConfigRsp.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * Settings of one data stream within ObdConfigReq and ObdConfigRsp.
 */
public class ObdConfigEntry implements ByteSerializable {
    @AlField(1)
    public int filter;
    @AlField(2)
    public int samplingInterval;
    @AlField(3)
    public int reportPeriod;

    @Override
    public String toString() {
        return "ObdConfigEntry{" +
                "filter=" + filter +
                ", samplingInterval=" + samplingInterval +
                ", reportPeriod=" + reportPeriod +
                '}';
    }
}
