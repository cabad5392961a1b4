package io.norsafen.vo;

import java.util.List;

import lombok.Data;

/**
 * The fault code history of one node on one day.
 */
@Data
public class DtcHistoryResponse {
    /**
     * Null, not empty, when the reply omits the list.
     */
    private List<DtcHistory> dtcHistoryList;
}
