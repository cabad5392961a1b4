package io.norsafen.vo;

import java.util.ArrayList;

import lombok.Data;

/**
 * The descriptions of the trouble codes asked for.
 */
@Data
public class DtcCodeResponse {
    /**
     * Null, not empty, when the reply has no dtc field.
     */
    private ArrayList<DtcData> dtc;
}
