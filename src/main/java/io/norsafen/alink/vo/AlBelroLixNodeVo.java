package io.norsafen.alink.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A valet key (BelroLix) and the address of the smart key it is registered under.
 */
@Getter
@Setter
@Accessors(fluent = true, chain = true)
public class AlBelroLixNodeVo extends AlNodeVo {
    /**
     * Address of the owning smart key; the other three values go to AlNodeVo.
     */
    private String smartKeyAddr;

    public AlBelroLixNodeVo(String serial, String addr, String deviceId, String smartKeyAddr) {
        super(serial, addr, deviceId);
        this.smartKeyAddr = smartKeyAddr;
    }
}
