/*
 * Holds a car number and a list of vehicle data entries, each a string value, unit, title and
 * float ratio.
 */
package io.norsafen.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class InfoDataResponse implements Serializable {
    private String carNum;
    private List<VehicleData> vehicleData;

    @Data
    public static class VehicleData implements Serializable {
        private String val;
        private String unit;
        private String title;
        private float ratio;
    }
}
