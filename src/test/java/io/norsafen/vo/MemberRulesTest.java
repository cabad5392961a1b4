/*
 * Parses server-shaped JSON into Member with plain Gson and checks the three sign-in routing
 * predicates on present, absent and mixed fields.
 */
package io.norsafen.vo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * The member's rules that route sign-in (phone confirmation, temporary password, installer
 * screens), read from the server's member as the app parses it.
 */
public class MemberRulesTest {

    private static Member member(String json) {
        return new Gson().fromJson(json, Member.class);
    }

    @Test
    public void phoneNeedsConfirmingUntilOneAuthIsConfirmed() {
        assertTrue(member("{}").needConfirmPhoneNum());
        assertTrue(member("{\"authList\":[{\"authStatus\":\"N\"}]}").needConfirmPhoneNum());
        // One status of lowercase "y" among "N"s is enough, so that status is accepted regardless
        // of case.
        assertFalse(member("{\"authList\":[{\"authStatus\":\"N\"},{\"authStatus\":\"y\"}]}").needConfirmPhoneNum());
    }

    @Test
    public void temporaryPasswordIsMarkedByTheAccount() {
        assertTrue(member("{\"account\":{\"tempPasswdYn\":\"Y\"}}").isTempPasswd());
        assertFalse(member("{}").isTempPasswd());
    }

    @Test
    public void onlyTheInstallerTypeIsAnInstaller() {
        assertTrue(member("{\"member\":{\"type\":\"installer\"}}").isInstaller());
        assertFalse(member("{\"member\":{\"type\":\"user\"}}").isInstaller());
        // A member block with no type counts as not an installer.
        assertFalse(member("{\"member\":{}}").isInstaller());
    }
}
