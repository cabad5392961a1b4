/*
 * Drives the name-change screen against the test server. A shared helper signs a member in with a
 * known name, types a new first name and confirms; each test sets or clears the server's reply
 * first. Success must send both names as form fields, close the screen and store the new name,
 * while a refusal or an unanswered request must keep the old one.
 */
package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config2.MemberSession;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Member;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The name change: the server takes the new name through a Retrofit callback, which reaches the
 * main thread as on a phone; only then the member keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeNameActivityTest {

    @After
    public void signOut() {
        // The session and the server replies outlive each test in the shared sandbox, so both are
        // cleared.
        MemberSession.setMember(null);
        TestServer.reset();
    }

    private static ChangeNameActivity rename() {
        Member member = UiWait.signIn("token-3");
        member.getMember().setFirstName("민수");
        // Only the first name is edited, yet the last name set here must still appear in the
        // request.
        member.getMember().setLastName("김");
        ChangeNameActivity activity = Robolectric.buildActivity(ChangeNameActivity.class).setup().get();
        activity.binding.editFirstName.setText("지훈");
        activity.binding.btnConfirm.performClick();
        return activity;
    }

    @Test
    public void theServerTakesTheNameAndTheMemberKeepsIt() throws Exception {
        TestServer.reply("PUT /api/member/v1/name", "{\"result\":\"SUCCESS\"}");
        ChangeNameActivity activity = rename();
        UiWait.tapOk();
        assertTrue(activity.isFinishing());
        String sent = TestServer.received("/api/member/v1/name");
        assertTrue(sent, sent.contains("firstName=%EC%A7%80%ED%9B%88") && sent.contains("lastName=%EA%B9%80"));
        assertEquals("지훈", PreferenceStore.getMember().getFirstName());
    }

    @Test
    public void aRefusalOrAnHttpErrorKeepsTheOldName() throws Exception {
        TestServer.reply("PUT /api/member/v1/name", "{\"result\":\"FAIL\",\"message\":\"금지된 이름\"}");
        ChangeNameActivity activity = rename();
        // A FAIL reply's message reaches the popup text as sent.
        assertTrue(UiWait.tapOk().contains("금지된 이름"));
        // With no reply left, the second confirm gets a 404, which the screen answers with a fixed
        // message rather than a server one.
        TestServer.reset();
        activity.binding.btnConfirm.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(2131886854), UiWait.tapOk());
        assertEquals("민수", MemberSession.member().getFirstName());
    }
}
