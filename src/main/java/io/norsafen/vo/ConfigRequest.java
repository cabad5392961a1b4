package io.norsafen.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Saves the member's settings and the remote control settings of some cars in one request.
 */
@Data
public class ConfigRequest {
    private Member.MemberConfig memberConfig;
    private List<VehicleConfig> vehicleConfigs;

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

        public VehicleConfig(CarData carData) {
            this.carNum = carData.getCarNum();
            this.remoteControlConfig = carData.getRemoteControlConfig();
        }
    }
}
