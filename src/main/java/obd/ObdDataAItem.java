/*
 * Decodes one data A sample as a fixed run of fields. Two bytes of ignition and state come first,
 * then four ints of counts and distances, then six shorts of fuel and temperature values, then
 * three battery bytes. A nested SafeDrive block ends the sample.
 */
package obd;

import io.norsafen.alink.annotation.AlField;
import io.norsafen.alink.utils.ByteSerializable;

/**
 * One data A sample; -1 marks a value the car does not give.
 */
public class ObdDataAItem implements ByteSerializable {
    /**
     * A value of -1 in any field means the car does not give it, so a reader must check for it
     * before doing math. For example, adding fuelRemaining across samples would be thrown off by a
     * -1.
     */
    @AlField(1)
    public byte ignition;
    @AlField(2)
    public byte state;
    @AlField(3)
    public int ignitionCount;
    @AlField(4)
    public int runTime;
    @AlField(5)
    public int runDistance;
    @AlField(6)
    public int totalDistance;
    @AlField(7)
    public short fuelRemaining;
    @AlField(8)
    public short fuelEfficiency30H;
    @AlField(9)
    public short distanceToEmpty;
    @AlField(10)
    public short coolantTemperature;
    @AlField(11)
    public short engineOilTemperature;
    @AlField(12)
    public short missionTemperature;
    /**
     * The three battery fields are single bytes, so in Java each one reads between -128 and 127.
     */
    @AlField(13)
    public byte battVoltage;
    @AlField(14)
    public byte battChargeRate;
    @AlField(15)
    public byte battLifeRemaining;
    /**
     * SafeDrive is a nested object with its own field numbers, 1 to 8, which start again inside
     * it.
     */
    @AlField(16)
    public SafeDrive safeDrive;

    /**
     * Driving behaviour within a data A sample; 1023 marks a missing rate.
     */
    public static class SafeDrive {
        /**
         * The weight and count fields have no stated marker; the 1023 marker applies to the rate
         * fields.
         */
        @AlField(1)
        public short accelWeight;
        /**
         * A reader must check for 1023 before using this rate.
         */
        @AlField(2)
        public short accelRate;
        @AlField(3)
        public short accelCount;
        @AlField(4)
        public short decelWeight;
        @AlField(5)
        public short decelRate;
        @AlField(6)
        public short decelCount;
        /**
         * The over-speed pair comes as rate then weight, the reverse of the weight-then-rate order
         * used for accel and decel.
         */
        @AlField(7)
        public short overSpeedRate;
        @AlField(8)
        public short overSpeedWeight;

        @Override
        public String toString() {
            return "SafeDrive{" +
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
     * A null safeDrive prints as null here.
     */
    @Override
    public String toString() {
        return "ObdDataAItem{" +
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
                ", safeDrive=" + safeDrive +
                '}';
    }
}
