package io.norsafen.vo;

import lombok.Data;

/**
 * A vehicle category of the server's vehicle registry.
 */
@Data
public class VehicleCategory {
    /**
     * Null when the reply leaves the field out.
     */
    private String categoryName;
}
