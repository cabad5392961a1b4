package io.norsafen.alink.vo.obd;

/**
 * State, mode and ignition of the OBD module.
 */
public class AlObdStatusVo {
    /**
     * Raw bytes as reported; their values are not checked here.
     */
    public byte state;
    public byte mode;
    public byte ignition;

    @Override
    public String toString() {
        return "AlObdStatusVo{" +
                "state=" + state +
                ", mode=" + mode +
                ", ignition=" + ignition +
                '}';
    }
}
