package io.norsafen.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One diagnostic trouble code with its category and description.
 */
@Data
public class DtcData implements Serializable {
    /**
     * The class is Serializable, so any field added here must be serializable too.
     */
    private String code;
    private String categoryName;
    private String description;
}
