package io.norsafen.alink.vo.obd;

/**
 * Sampling and reporting settings of the data A, data B and DPF streams.
 */
public class AlObdConfigVo {
    /**
     * Any of the three may be null; toString then prints "null" for it.
     */
    public Config configA;
    public Config configB;
    public Config configDpf;

    /**
     * Settings of one stream.
     */
    public static class Config {
        public int filter;
        public int samplingInterval;
        public int reportPeriod;

        /**
         * Values are stored as given; no range check is made.
         */
        public Config(int filter, int samplingInterval, int reportPeriod) {
            this.filter = filter;
            this.samplingInterval = samplingInterval;
            this.reportPeriod = reportPeriod;
        }

        @Override
        public String toString() {
            return "Config{" +
                    "filter=" + filter +
                    ", samplingInterval=" + samplingInterval +
                    ", reportPeriod=" + reportPeriod +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AlObdConfigVo{" +
                "configA=" + configA +
                ", configB=" + configB +
                ", configDpf=" + configDpf +
                '}';
    }
}
