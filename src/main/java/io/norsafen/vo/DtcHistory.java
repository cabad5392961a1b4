package io.norsafen.vo;

import java.util.ArrayList;

import lombok.Data;

/**
 * One fault code scan of a node: when it ran, whether automatically ("AUTO") or by the user
 * ("MANUAL"), and the codes it found.
 */
@Data
public class DtcHistory {
    private long deviceTime;
    /**
     * Compared as text; the class comment lists "AUTO" and "MANUAL".
     */
    private String scanMode;
    private ArrayList<DtcData> dtc;
}
