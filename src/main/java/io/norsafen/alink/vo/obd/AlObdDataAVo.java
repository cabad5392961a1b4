package io.norsafen.alink.vo.obd;

/**
 * One data A sample in units; null where the car gave no value or it is out of range.
 */
public class AlObdDataAVo {
    /**
     * Primitive fields always carry a value, 0 by default; only the boxed fields can be null for a
     * missing or out-of-range reading.
     */
    public int ignition;
    public int state;
    public long ignitionCount;
    public int runTime;
    public int runDistance;
    public Integer totalDistance;
    public Float fuelRemaining;
    public Float fuelEfficiency30H;
    public Float distanceToEmpty;
    /**
     * Temperatures are signed Shorts, so readings below zero fit.
     */
    public Short coolantTemperature;
    public Short engineOilTemperature;
    public Short missionTemperature;
    public Float battVoltage;
    public Integer battChargeRate;
    public Integer battLifeRemaining;
    /**
     * Null until set.
     */
    public AlSafeDriveData safeDriveData;

    /**
     * Driving behaviour within a data A sample; a rate is null where the car gave none.
     */
    public static class AlSafeDriveData {
        /**
         * Weights and counts are primitives and default to 0; only the rates can be null.
         */
        public float accelWeight;
        public Float accelRate;
        public int accelCount;
        public float decelWeight;
        public Float decelRate;
        public int decelCount;
        public Float overSpeedRate;
        public float overSpeedWeight;

        @Override
        public String toString() {
            return "AlSafeDriveData{" +
                    "accelWeight=" + accelWeight +
                    ", accelRate=" + accelRate +
                    ", accelCount=" + accelCount +
                    ", decelWeight=" + decelWeight +
                    ", decelRate=" + decelRate +
                    ", decelCount=" + decelCount +
                    ", overSpeedRate=" + overSpeedRate +
                    ", overSpeedWeight=" + overSpeedWeight +
                    '}';
        }
    }

    /**
     * safeDriveData prints through its own toString, or as "null" when unset.
     */
    @Override
    public String toString() {
        return "AlObdDataAVo{" +
                "ignition=" + ignition +
                ", state=" + state +
                ", ignitionCount=" + ignitionCount +
                ", runTime=" + runTime +
                ", runDistance=" + runDistance +
                ", totalDistance=" + totalDistance +
                ", fuelRemaining=" + fuelRemaining +
                ", fuelEfficiency30H=" + fuelEfficiency30H +
                ", distanceToEmpty=" + distanceToEmpty +
                ", coolantTemperature=" + coolantTemperature +
                ", engineOilTemperature=" + engineOilTemperature +
                ", missionTemperature=" + missionTemperature +
                ", battVoltage=" + battVoltage +
                ", battChargeRate=" + battChargeRate +
                ", battLifeRemaining=" + battLifeRemaining +
                ", safeDriveData=" + safeDriveData +
                '}';
    }
}
