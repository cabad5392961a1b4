package io.norsafen.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A ready-made button set for a car brand: the resistor setting and the wired buttons it brings.
 */
@Data
public class ButtonPreset implements Serializable {
    private String presetName;
    private String brandCd;
    private String brandName;
    private int resistor;
    /**
     * WireConfig is itself Serializable, which this class needs in order to stay serializable.
     */
    private List<WireConfig> wireConfigs;
}
