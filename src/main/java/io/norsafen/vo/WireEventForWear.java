package io.norsafen.vo;

import lombok.Data;

/**
 * A button press sent by the watch app: the smart-key node, the pressed wire button and the
 * touch action.
 */
@Data
public class WireEventForWear {
    private String achakeyNodeAddr;
    /**
     * Carries the whole WireConfig, not just the button id.
     */
    private WireConfig wireConfig;
    private int action;
}
