package io.norsafen.vo;

import lombok.Data;

/**
 * The number of timeline entries the member has not seen yet.
 */
@Data
public class TimelineNewCountResponse {
    /**
     * An Integer, so a missing count is null rather than 0, and unboxing it can throw.
     */
    private Integer newCount;
}
