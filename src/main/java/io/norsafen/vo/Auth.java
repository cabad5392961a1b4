package io.norsafen.vo;

import lombok.Data;

/**
 * One authentication of a member (for example a phone check): its type, date and status "Y"
 * when done.
 */
@Data
public class Auth {
    private String authType;
    private String authDate;
    /**
     * Any value other than "Y", including null, counts as not done.
     */
    private String authStatus;
}
