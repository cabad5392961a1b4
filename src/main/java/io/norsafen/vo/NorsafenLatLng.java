package io.norsafen.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A map position in degrees, independent of the map SDK's own type.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NorsafenLatLng implements Serializable {
    /**
     * The all-args constructor takes lat first, then lng, in field order.
     */
    private double lat;
    private double lng;
}
