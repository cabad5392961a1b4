package io.norsafen.vo;

import lombok.Data;

/**
 * The car's last position reported to the server, with its GPS time.
 */
@Data
public class CarLocation {
    private double latitude;
    private double longitude;
    private long gpsTimestamp;
    private String regDt;

    /**
     * Exactly 0,0 counts as no fix, so a real point there reads as missing.
     */
    public boolean hasLocation() {
        return latitude != 0 || longitude != 0;
    }
}
