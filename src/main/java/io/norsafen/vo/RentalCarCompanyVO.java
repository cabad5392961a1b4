package io.norsafen.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A rental car company the member can link a licence to, with the member's status there
 * (0 for not yet registered).
 */
@Data
public class RentalCarCompanyVO implements Serializable {
    private int companyId;
    private String comName;
    private String imageUrl;
    /**
     * A reply without this field also reads as 0, the not-registered status.
     */
    private int statusCd;
}
