package io.norsafen.vo;

import lombok.Data;

/**
 * The app server's Cognito login for the achakey identity pool: the token and the identity it
 * belongs to, traded for temporary AWS keys.
 */
@Data
public class AchakeyCognitoResponse {
    /**
     * Short-lived; it must be used with the identity id below.
     */
    private String achakeyCognitoToken;
    private String achakeyCognitoIdentityId;
}
