package io.norsafen.vo;

import java.util.List;

import lombok.Data;

/**
 * The accounts found for the entered phone number: own-login accounts and those of other
 * sign-in services.
 */
@Data
public class FindAllTypeAccount {
    /**
     * Either list can be null rather than empty when the reply omits it.
     */
    private List<FindAccount> achakeyAccountList;
    private List<FindAccount> otherAccountList;
}
