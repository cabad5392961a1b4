package io.norsafen.alink.vo.obd;

/**
 * One charge history entry of the OBD module; the names are those the server takes.
 */
public class AlObdChargeHistoryVo {
    /**
     * Names follow the server's keys, so renaming a field changes what the server receives.
     */
    public int timestamp;
    public int cum_i_in;
    public int cum_p_in;
    public int delta_t;
    public int delta_i;
    public int delta_p;
    public int cum_distance;

    @Override
    public String toString() {
        return "AlObdChargeHistoryVo{" +
                "timestamp=" + timestamp +
                ", cum_i_in=" + cum_i_in +
                ", cum_p_in=" + cum_p_in +
                ", delta_t=" + delta_t +
                ", delta_i=" + delta_i +
                ", delta_p=" + delta_p +
                ", cum_distance=" + cum_distance +
                '}';
    }
}
