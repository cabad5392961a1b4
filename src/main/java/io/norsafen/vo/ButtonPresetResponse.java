package io.norsafen.vo;

import java.util.List;

import lombok.Data;

/**
 * The button presets the server offers for a node.
 */
@Data
public class ButtonPresetResponse {
    /**
     * Null, not empty, when the reply has no presetList field.
     */
    private List<ButtonPreset> presetList;
}
