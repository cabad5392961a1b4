package io.norsafen.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Saves the member's settings and the remote control and trip settings of some cars in one
 * request.
 */
@Data
public class ConfigRequest {
    private Member.MemberConfig memberConfig;
    private List<VehicleConfig> vehicleConfigs;

    /**
     * Creates the list on first use, so a request with no cars keeps it null and Gson leaves the
     * field out.
     */
    public void addVehicleConfig(VehicleConfig vehicleConfig) {
        if (vehicleConfigs == null) {
            vehicleConfigs = new ArrayList<>();
        }
        vehicleConfigs.add(vehicleConfig);
    }

    /**
     * The settings of one car, taken from its stored data.
     */
    @Data
    public static class VehicleConfig {
        private String carNum;
        private CarData.RemoteControlConfig remoteControlConfig;
        private CarData.TripConfig tripConfig;

        /**
         * Reads carData with no null check, so carData must not be null.
         */
        public VehicleConfig(CarData carData) {
            this.carNum = carData.getCarNum();
            this.remoteControlConfig = carData.getRemoteControlConfig();
            this.tripConfig = carData.getTripConfig();
        }
    }
}
