package io.norsafen.vo;

import lombok.Data;

/**
 * A notice popup: its number (remembered once closed for good), image and the page it opens.
 */
@Data
public class PopupVo {
    /**
     * An Integer, so a popup without a number stays null and cannot be remembered.
     */
    private Integer seq;
    private String img;
    private String urlPath;
}
