package io.norsafen.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A request by another member to use a car, waiting for the owner's approval.
 */
@Data
public class ApprovalReq implements Serializable {
    /**
     * The class implements Serializable, so every field added here must be a serializable type
     * too.
     */
    private int workId;
    private String carNum;
    private String reqMemberName;
    private String reqUserTypeCd;
    private int reqMemberNo;
    /**
     * The page opened for a care request.
     */
    private String url;
}
