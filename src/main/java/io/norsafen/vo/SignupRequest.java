package io.norsafen.vo;

import io.norsafen.network.kt.dto.Terms;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The sign-up request built up over the sign-up screens: login, member details, the car to
 * verify and the terms the user agreed to.
 */
@Data
public class SignupRequest implements Serializable {
    private String loginType;
    private String loginId;
    private String passwd;
    private String accessToken;
    private String authCode;
    /**
     * An int, so a number that was never set is sent as 0.
     */
    private int countryCodeNumeric;
    private String telNo;
    private String emailAddress;
    private String firstName;
    private String lastName;
    private String carNum;
    private String confirmCarNumDp;
    private boolean requestCreateNewMember;
    private List<Agreement> agreements;

    /**
     * One term and whether the user agreed to it.
     */
    @Data
    public static class Agreement implements Serializable {
        private String cateId;
        private String termsType;
        private boolean agreed;
    }

    /**
     * Starts with no agreements; the terms screen fills them in.
     */
    public void createAgreements() {
        agreements = new ArrayList<>();
    }

    /**
     * Replaces any earlier agreements. A null list leaves an empty list, never null.
     */
    public void createAgreements(List<Terms> termsList) {
        createAgreements();
        if (termsList == null) {
            return;
        }
        for (Terms terms : termsList) {
            Agreement agreement = new Agreement();
            agreement.setCateId(terms.getCateId());
            agreement.setTermsType(terms.getTermsType());
            // A null checked value counts as not agreed.
            agreement.setAgreed(Boolean.TRUE.equals(terms.getChecked()));
            agreements.add(agreement);
        }
    }
}
