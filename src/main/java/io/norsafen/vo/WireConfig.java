package io.norsafen.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One wired button of a smart-key installation: what it does (identifier, 9999 for an empty
 * slot), where it sits on the key screen and which node button it presses.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WireConfig implements Serializable {
    /**
     * Empty slots carry 9999. A reply without this field reads as 0, not as an empty slot.
     */
    private int identifier;
    private Integer wirePosition;
    private int nodeButtonId;
    private String btnName;
    private String btnShortName;
    private String feature;
}
