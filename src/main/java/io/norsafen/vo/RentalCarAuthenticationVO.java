package io.norsafen.vo;

import lombok.Data;

/**
 * The rental company's answer on whether the member must verify identity before renting.
 */
@Data
public class RentalCarAuthenticationVO {
    /**
     * A reply without this field reads as false, so no verification is asked for.
     */
    private boolean needsIdentityVerification;
}
