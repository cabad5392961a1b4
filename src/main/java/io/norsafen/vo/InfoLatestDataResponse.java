package io.norsafen.vo;

import lombok.Data;

/**
 * The car's latest OBD data A record as the server keeps it, with its time.
 */
@Data
public class InfoLatestDataResponse {
    private long timestamp;
    private InfoData infoData;

    /**
     * The OBD values of one data A record.
     */
    @Data
    public static class InfoData {
        /**
         * Boxed fields stay null when the record lacks a value. Primitive ones read as 0 instead,
         * so for them 0 cannot be told apart from missing.
         */
        private Integer ignition;
        private long ignitionCount;
        private Integer state;
        private Integer battChargeRate;
        private Float battVoltage;
        private Integer battLifeRemaining;
        private int coolantTemperature;
        private int missionTemperature;
        private int engineOilTemperature;
        private Float fuelEfficiency30H;
        private Float fuelRemaining;
        private double runDistance;
        private double runTime;
        private double distanceToEmpty;
        private Float totalDistance;
    }
}
