package io.norsafen.util;

/**
 * Smooths a series of RSSI readings with a one-dimensional Kalman filter: processNoise says how
 * fast the true signal may drift, measurementNoise how much a single reading scatters.
 */
public class RssiFilter {
    /**
     * Larger values let the estimate follow changes faster.
     */
    public final double processNoise;
    public final double measurementNoise;
    public double estimate;
    /**
     * Starting uncertainty; the first reading replaces the estimate but leaves this at 1.
     */
    public double errorCovariance = 1;
    public boolean initialized;

    public RssiFilter(double processNoise, double measurementNoise) {
        this.processNoise = processNoise;
        this.measurementNoise = measurementNoise;
    }

    /**
     * Takes a reading and returns the filtered value; the first reading is taken as it is.
     */
    public double applyFilter(double rssi) {
        if (!initialized) {
            initialized = true;
            estimate = rssi;
            return estimate;
        }
        // Example with processNoise 0.1 and measurementNoise 2: prior 1.1, gain 1.1/3.1 ≈ 0.35, so
        // a reading 10 dB off moves the estimate about 3.5 dB.
        double priorCovariance = errorCovariance + processNoise;
        double gain = priorCovariance / (priorCovariance + measurementNoise);
        estimate = estimate + gain * (rssi - estimate);
        errorCovariance = (1 - gain) * priorCovariance;
        return estimate;
    }
}
