package io.norsafen.alink.vo.smk;

/**
 * One valet key a smart key knows: its address ("AA:BB:CC:DD:EE:FF"), device id, feature,
 * firmware version, battery and flags (ALink.AL_BELROLIX_FLAGS_*).
 */
public class AlBelroLixStatusVo {
    /**
     * Written with colons, unlike AlNodeVo.addr, which has none; convert one form before comparing
     * the two.
     */
    public String addr;
    public String deviceId;
    public byte featureId;
    public short version;
    public byte vBatt;
    public byte flags;

    @Override
    public String toString() {
        return "AlBelroLixStatusVo{" +
                "addr=" + addr +
                ", deviceId=" + deviceId +
                ", featureId=" + featureId +
                ", version=" + version +
                ", vBatt=" + vBatt +
                ", flags=" + flags +
                '}';
    }
}
