package io.norsafen.vo;

import java.util.List;

import lombok.Data;

/**
 * The car state sent to the watch app: the car, its smart-key node, the link and valet state and
 * the wire buttons.
 */
@Data
public class CarDataForWear {
    private String carNum;
    private String carNumDp;
    private String achakeyNodeAddr;
    private boolean connected;
    private boolean valetMode;
    /**
     * Reuses WireConfig, so a change to its fields also changes what the watch receives.
     */
    private List<WireConfig> wireConfigs;
}
