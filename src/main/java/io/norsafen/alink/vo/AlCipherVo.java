package io.norsafen.alink.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The AES key of a smart key device, as the server hands it out; the node sets it as the link's
 * secret key.
 */
@Getter
@Setter
@Accessors(fluent = true, chain = true)
public class AlCipherVo {
    /**
     * Kept as the server's string; nothing here turns it into key bytes.
     */
    private String aesDeviceKey;
}
