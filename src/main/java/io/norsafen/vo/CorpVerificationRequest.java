package io.norsafen.vo;

import lombok.Data;

/**
 * A member's request to be verified as an employee of a company, with department and position.
 */
@Data
public class CorpVerificationRequest {
    private int memberNo;
    /**
     * The ids are ints, so an unset one is sent to the server as 0.
     */
    private int companyId;
    private int comDeptId;
    private int comPositionId;
    private String name;
    private String email;
}
