package io.norsafen.alink.vo.obd;

/**
 * One DPF sample; null where the car gave no value or it is out of range.
 */
public class AlObdDataDpfVo {
    /**
     * All boxed, so unboxing a null one into an int throws NullPointerException.
     */
    public Integer temperature;
    public Integer pressure;
    public Integer distance;
    public Integer sootRate;
    public Integer sootAmount;
    public Integer regeneration;

    @Override
    public String toString() {
        return "AlObdDataDpfVo{" +
                "temperature=" + temperature +
                ", pressure=" + pressure +
                ", distance=" + distance +
                ", sootRate=" + sootRate +
                ", sootAmount=" + sootAmount +
                ", regeneration=" + regeneration +
                '}';
    }
}
