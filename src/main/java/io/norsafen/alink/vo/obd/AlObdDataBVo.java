package io.norsafen.alink.vo.obd;

/**
 * One data B sample; null where the car gave no value.
 */
public class AlObdDataBVo {
    /**
     * Boxed types, so a missing value stays null rather than reading as 0.
     */
    public Byte g;
    public Byte b;
    public Short s;
    public Short r;

    @Override
    public String toString() {
        return "AlObdDataBVo{" +
                "g=" + g +
                ", b=" + b +
                ", s=" + s +
                ", r=" + r +
                '}';
    }
}
