package io.norsafen.vo;

/**
 * The login id and password entered on the sign-up screen.
 */
public class Account {
    /**
     * Sent as entered; nothing here checks or trims it.
     */
    public String id;
    public String password;
}
