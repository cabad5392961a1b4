package io.norsafen.vo;

import lombok.Data;

/**
 * The app configuration from the server: the versions below which an update is forced or
 * recommended.
 */
@Data
public class Config {
    /**
     * Kept as plain strings; either is null when the server omits it.
     */
    private String forceVer;
    private String recomVer;
}
