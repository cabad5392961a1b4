package io.norsafen.vo;

import lombok.Builder;
import lombok.Data;

/**
 * A change to one recorded trip: its purpose, memo or visibility; fields left null are not
 * changed.
 */
@Data
@Builder
public class DrivingTripDetailRequest {
    private long tripId;
    private String drivingPurposeCd;
    private String memo;
    /**
     * Boolean rather than boolean, so null can mean the visibility is left unchanged.
     */
    private Boolean show;
}
