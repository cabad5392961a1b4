package io.norsafen.activity.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.MemberSession;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.ChangeMyInfoActivity;
import io.norsafen.vo.Member;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Joining a company: the member types the company's code, the server finds the company, the
 * verification screen opens; the member picks department and position from the company's lists,
 * types name and the email's local part (the company domain is added) and applies; the
 * application is sent for the signed-in member, the server's message is shown and the screen
 * closes once it is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCompanyActivityTest {

    /**
     * The canned replies are dropped too, so a later test gets only the answers it sets itself.
     */
    @After
    public void signOut() {
        // The session outlives the test in the shared sandbox.
        MemberSession.setMember(null);
        TestServer.reset();
    }

    @Test
    public void memberJoinsACompanyByItsCode() throws Exception {
        Member member = UiWait.signIn("token-7");
        // Set after sign-in so the application body can be checked for "memberNo":42.
        member.getMember().setMemberNo(42);
        // Two departments and one position: picking row 1 and row 0 below must send ids 12 and 21.
        TestServer.reply("GET /api/v1/corp/verification", "{\"result\":\"SUCCESS\",\"data\":{"
                + "\"company\":{\"companyId\":7,\"comCd\":\"ACME01\",\"comTypeCd\":\"200\",\"domain\":\"acme.com\","
                + "\"authMethodCd\":\"100\",\"name\":\"Acme\"},"
                + "\"dept\":[{\"comDeptId\":11,\"deptName\":\"영업\"},{\"comDeptId\":12,\"deptName\":\"개발\"}],"
                + "\"position\":[{\"comPositionId\":21,\"positionName\":\"과장\"}]}}");
        TestServer.reply("POST /api/v1/corp/company-member", "{\"result\":\"SUCCESS\",\"message\":\"신청했습니다\"}");

        AddCompanyActivity add = Robolectric.buildActivity(AddCompanyActivity.class).setup().get();
        // The spaces around the code must be trimmed, since the lookup has to carry exactly
        // comCd=ACME01.
        add.binding.editCompanyCode.setText(" ACME01 ");
        assertTrue(add.binding.btnConfirm.isEnabled());
        add.binding.btnConfirm.performClick();
        Intent open = null;
        // The lookup answers on another thread. This polls up to 100 times at 50 ms (about five
        // seconds), running the main looper each round, until the next screen is started.
        for (int i = 0; i < 100 && open == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            open = shadowOf(add).getNextStartedActivity();
        }
        assertNotNull("verification screen not opened", open);
        assertEquals(CompanyVerificationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("?comCd=ACME01", TestServer.received("/api/v1/corp/verification"));
        // The code screen closes as it hands over to the verification screen.
        assertTrue(add.isFinishing());

        CompanyVerificationActivity verify = Robolectric.buildActivity(CompanyVerificationActivity.class, open).setup().get();
        // Only the company's domain is shown; the member types the part before the @.
        assertEquals("acme.com", verify.binding.txtCompanyEmail.getText().toString());
        pick(verify, verify.binding.btnDepartment, 1);
        pick(verify, verify.binding.btnPosition, 0);
        assertEquals("개발", verify.binding.editDepartment.getText().toString());
        assertEquals("과장", verify.binding.editPosition.getText().toString());
        verify.binding.editName.setText("김철수");
        // A name alone does not enable applying; the email's local part is needed as well.
        assertFalse(verify.binding.btnConfirm.isEnabled());
        verify.binding.editEmail.setText("kim");
        assertTrue(verify.binding.btnConfirm.isEnabled());
        verify.binding.btnConfirm.performClick();

        TextView message = tapOk();
        assertEquals("신청했습니다", message.getText().toString());
        assertTrue(verify.isFinishing());
        String sent = TestServer.received("/api/v1/corp/company-member");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"memberNo\":42") && sent.contains("\"companyId\":7")
                && sent.contains("\"comDeptId\":12") && sent.contains("\"comPositionId\":21")
                && sent.contains("\"name\":\"김철수\"") && sent.contains("\"email\":\"kim@acme.com\""));
    }

    @Test
    public void theCompanyMenuOfAMemberWithoutACompanyOpensTheCodeScreen() throws Exception {
        UiWait.signIn("token-7");
        // Asked without a code, the server answers with the member's company: none.
        TestServer.reply("GET /api/v1/corp/verification", "{\"result\":\"SUCCESS\",\"data\":{}}");

        ChangeMyInfoActivity menu = Robolectric.buildActivity(ChangeMyInfoActivity.class).setup().get();
        menu.binding.menuUserCompanyInfo.performClick();
        UiWait.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(AddCompanyActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // An empty query string shows the lookup was made without a code.
        assertEquals("", TestServer.received("/api/v1/corp/verification"));
    }

    /**
     * Taps the picker button, taps the row in the list screen it opens and hands the choice back.
     */
    private static void pick(CompanyVerificationActivity verify, View button, int row) {
        button.performClick();
        Intent open = shadowOf(verify).getNextStartedActivity();
        assertEquals(CompanyInfoSelectActivity.class.getName(), open.getComponent().getClassName());
        CompanyInfoSelectActivity select = Robolectric.buildActivity(CompanyInfoSelectActivity.class, open).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // The list has no window in the sandbox. Laying it out at a fixed 1080×1920 creates its
        // row views, so getChildAt(row) finds the row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(row).performClick();
        assertTrue(select.isFinishing());
        // The result is not delivered by itself here. It is handed to the verification screen with
        // the list screen's code and data.
        shadowOf(verify).receiveResult(open, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * Waits for the server's answer (its continuations run on the main looper), confirms the popup
     * it leads to and gives its message view.
     */
    private static TextView tapOk() throws InterruptedException {
        // Up to 100 rounds of 50 ms. A dialog counts only once its ok button is visible.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            View ok = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.btn_ok) : null;
            if (ok != null && ok.getVisibility() == View.VISIBLE) {
                // Taken while the dialog is still showing, before ok is tapped.
                TextView message = dialog.findViewById(R.id.txt_message);
                ok.performClick();
                // Idling after the tap lets the ok handling close the screen, which the caller
                // checks.
                shadowOf(Looper.getMainLooper()).idle();
                return message;
            }
        }
        // About five seconds without a popup to confirm fails the test.
        throw new AssertionError("no popup to confirm");
    }
}
