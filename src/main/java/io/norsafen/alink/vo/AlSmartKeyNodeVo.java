package io.norsafen.alink.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A smart key device and the settings the app sends it on connect: automatic lock and unlock with
 * their counts, durations (ms) and signal thresholds, lock on disconnect, valet mode, and the
 * signed-in member.
 */
@Getter
@Setter
@Accessors(fluent = true, chain = true)
public class AlSmartKeyNodeVo extends AlNodeVo {
    private String featureId;
    private boolean autoMode;
    private boolean lockOnDisc;
    private int lockCount;
    private int lockDuration;
    private int lockThresh;
    private int unlockCount;
    private int unlockDuration;
    private int unlockThresh;
    /**
     * A byte, so a delay above 127 wraps to a negative value.
     */
    private byte keyPowerOnDelay;
    private int memberNo;
    private boolean valetMode;
    private boolean valetModeKeyPower;
    /**
     * The valet key's address, for devices without ECC.
     */
    private String belroLixAddr;
    /**
     * True to connect without link encryption (ECC devices, a developer setting).
     */
    private boolean nonCipher;

    /**
     * The flags start false and the counts and durations 0 until their setters are called.
     */
    public AlSmartKeyNodeVo(String serial, String addr, String deviceId, String featureId) {
        super(serial, addr, deviceId);
        this.featureId = featureId;
    }

    /**
     * Same value as the fluent valetModeKeyPower() that Lombok generates, under the is-prefixed
     * name.
     */
    public boolean isValetModeKeyPower() {
        return valetModeKeyPower;
    }
}
