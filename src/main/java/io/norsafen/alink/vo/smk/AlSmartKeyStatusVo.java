package io.norsafen.alink.vo.smk;

/**
 * Status a smart key reports: door lock (0 unlocked), auto lock, lock on disconnect, key power,
 * wiring state and connection bits, battery level, the resistor setting and, from protocol
 * version 4 on, valet mode.
 */
public class AlSmartKeyStatusVo {
    /**
     * Zero means unlocked; other values are not interpreted here.
     */
    public byte doorLock;
    public byte autoLock;
    public byte lockOnDisc;
    public byte keyPower;
    public byte wireStatus;
    public byte battLevel;
    public byte resistor;
    public byte wireConnect;
    /**
     * Meaningful only from protocol version 4; for an older device it keeps whatever it was given,
     * 0 if never set.
     */
    public byte valetMode;
    public byte valetModeKeyPower;

    @Override
    public String toString() {
        return "AlSmartKeyStatusVo{" +
                "doorLock=" + doorLock +
                ", autoLock=" + autoLock +
                ", lockOnDisc=" + lockOnDisc +
                ", keyPower=" + keyPower +
                ", wireStatus=" + wireStatus +
                ", battLevel=" + battLevel +
                ", resistor=" + resistor +
                ", wireConnect=" + wireConnect +
                ", valetMode=" + valetMode +
                ", valetModeKeyPower=" + valetModeKeyPower +
                '}';
    }
}
