/*
 * Drives the rental licence flow through Robolectric screens against a local TestServer, and each
 * test queues canned replies for the paths it expects before building a screen. An activity
 * started for a result is captured with shadowOf(...).getNextStartedActivityForResult(), and the
 * test then builds it by hand from the captured intent. Each step is therefore checked on its own
 * and chained by the test. Server replies finish off the main thread, so the tests keep idling the
 * main looper, by a loop or by UiWait.waitFor, until the next screen or request appears. A
 * signed-in member is set before each test, and the member and server replies are cleared after
 * it.
 */
package io.norsafen.activity.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.config2.MemberSession;
import app.vehicle.LicenseCar;
import io.norsafen.R;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.vo.RentalCarCompanyVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Rental licence registration by hand: the rental list shows the server's rental companies, and a
 * company without the member's licence opens the licence intro; from the licence intro the member picks manual entry, types
 * the licence number and name tag and confirms; the screen asks the rental company whether identity
 * verification is needed, registers the licence when it is not (else after the identity check
 * that the server names), and opens the finish screen, whose confirm closes the form with OK.
 */
@RunWith(RobolectricTestRunner.class)
public class CarLicenseWriteActivityTest {

    /**
     * Company 42's customer authentication path serves as the GET that asks whether identity
     * verification is needed and as the POST that registers the licence. TestServer.reply keys on
     * "METHOD path", while received takes the path alone.
     */
    private static final String AUTHENTICATION = "/api/achakey-service/v1/company/42/customer/authentication";

    @Before
    public void signIn() {
        // Each test here calls the server as a signed-in member, and the form's requests depend on
        // that session.
        UiWait.signIn("token-7");
    }

    @After
    public void signOut() {
        // The session outlives the test in the shared sandbox.
        MemberSession.setMember(null);
        // Drops queued replies and recorded requests so one test's canned answers cannot answer
        // another test's calls.
        TestServer.reset();
    }

    @Test
    public void theRentalListOpensTheLicenceIntroForACompanyWithoutALicence() throws Exception {
        // The image URL points back at the test server, so loading the row's image stays inside
        // the test.
        TestServer.reply("GET /api/achakey-service/v1/company/rental-car", "[{\"companyId\":42,\"comName\":\"렌트원\","
                + "\"imageUrl\":\"" + TestServer.url() + "/files/company/42.png\",\"statusCd\":0}]");

        RentalCarListActivity list = Robolectric.buildActivity(RentalCarListActivity.class).setup().get();
        // Rows appear only after the server reply has been handled, so the test waits for the
        // first view holder before reading it.
        UiWait.waitFor(() -> list.binding.rcvRentalList.findViewHolderForAdapterPosition(0) != null);
        CarItemViewHolder row = (CarItemViewHolder) list.binding.rcvRentalList.findViewHolderForAdapterPosition(0);
        assertEquals("렌트원", row.textLabel.getText().toString());
        row.itemView.performClick();
        // The intro is started for a result; the test only inspects the intent and does not run
        // the intro from it.
        ShadowActivity.IntentForResult intro = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CarLicenseWriteIntro.class.getName(), intro.intent.getComponent().getClassName());
        // The company travels as a Serializable extra under "rentalCarCompanyVO", the same key the
        // later tests use to open the intro and the form directly.
        assertEquals(42, ((RentalCarCompanyVO) intro.intent.getSerializableExtra("rentalCarCompanyVO")).getCompanyId());
    }

    @Test
    public void registersTheLicenceAndOpensTheFinishScreen() throws Exception {
        // No identity verification is needed, so the form should go straight from this GET to the
        // registration POST.
        TestServer.reply("GET " + AUTHENTICATION, "{\"needsIdentityVerification\":false}");
        TestServer.reply("POST " + AUTHENTICATION, "{}");

        RentalCarCompanyVO company = new RentalCarCompanyVO();
        company.setCompanyId(42);
        // Only the company id is set, and it is the 42 that appears in the authentication path.
        Intent open = new Intent().putExtra("rentalCarCompanyVO", company);
        CarLicenseWriteIntro intro = Robolectric.buildActivity(CarLicenseWriteIntro.class, open).setup().get();
        intro.findViewById(R.id.btnNext).performClick();
        ShadowActivity.IntentForResult manual = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(CarLicenseWriteActivity.class.getName(), manual.intent.getComponent().getClassName());

        // Building the form from the intro's intent means every extra the intro passed on reaches
        // the form.
        CarLicenseWriteActivity write = Robolectric.buildActivity(CarLicenseWriteActivity.class, manual.intent).setup().get();
        write.foreignLicenseField.setText("DL-5544");
        // Submit stays disabled until both the licence number and the name tag hold text.
        assertFalse(write.submitButton.isEnabled());
        write.nameTagField.setText("KIM");
        assertTrue(write.submitButton.isEnabled());
        write.submitButton.performClick();

        // Polls up to 100 times at 50 ms each, about five seconds, for the finish screen to be
        // started.
        ShadowActivity.IntentForResult finish = null;
        for (int i = 0; i < 100 && finish == null; i++) {
            // The server answers on another thread, the continuations run on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            finish = shadowOf(write).getNextStartedActivityForResult();
        }
        assertNotNull(finish);
        // A registration that went through shows no error.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(CarLicenseFinishActivity.class.getName(), finish.intent.getComponent().getClassName());
        // received returns the body sent to the path, and the typed number and name tag must
        // appear in it as JSON fields.
        String sent = TestServer.received(AUTHENTICATION);
        assertTrue(sent, sent.contains("\"driverLicenseNumber\":\"DL-5544\"") && sent.contains("\"name\":\"KIM\""));

        // The finish screen's confirm must set RESULT_OK, and passing that result back to the form
        // must make the form finish.
        CarLicenseFinishActivity done = Robolectric.buildActivity(CarLicenseFinishActivity.class, finish.intent).setup().get();
        done.binding.btnConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        // The screens are built separately, so the finish screen's result is handed to the form by
        // hand.
        shadowOf(write).receiveResult(finish.intent, Activity.RESULT_OK, null);
        assertTrue(write.isFinishing());
    }

    @Test
    public void aKoreanLicenceIsPostedAfterTheIdentityCheckAsRegionThenItsThreeParts() throws Exception {
        // The verification-needed case, this time with a scanned licence instead of typed fields.
        TestServer.reply("GET " + AUTHENTICATION, "{\"needsIdentityVerification\":true}");
        TestServer.reply("GET /api/achakey-service/v1/authentication/request", "https://identity.test/check?userNo=7");
        TestServer.reply("POST " + AUTHENTICATION, "{}");
        RentalCarCompanyVO company = new RentalCarCompanyVO();
        company.setCompanyId(42);
        LicenseCar scanned = new LicenseCar();
        // The scanned number arrives as the licenceCar extra along with isKoreaLicense, so the
        // form starts filled and submit is clicked without any typing.
        scanned.setLicense("11-22-333333-44");
        CarLicenseWriteActivity write = Robolectric.buildActivity(CarLicenseWriteActivity.class, new Intent()
                .putExtra("rentalCarCompanyVO", company).putExtra("isKoreaLicense", true)
                .putExtra("licenseCar", scanned)).setup().get();
        // Lets the form's start-up work run before the click.
        shadowOf(Looper.getMainLooper()).idle();
        write.submitButton.performClick();

        // A one-element array lets the lambda keep the captured intent; the check[0] != null guard
        // stops later polls from taking another started activity.
        ShadowActivity.IntentForResult[] check = new ShadowActivity.IntentForResult[1];
        UiWait.waitFor(() -> check[0] != null || (check[0] = shadowOf(write).getNextStartedActivityForResult()) != null);
        shadowOf(write).receiveResult(check[0].intent, Activity.RESULT_CANCELED, null);
        // Waits until the recorded body for the path includes the licence field, which only the
        // registration POST sends.
        UiWait.waitFor(() -> TestServer.received(AUTHENTICATION).contains("\"driverLicenseNumber\""));
        String sent = TestServer.received(AUTHENTICATION);
        assertTrue(sent, sent.contains("\"driverLicenseNumber\":\"11-22-333333-44\""));
    }

    @Test
    public void aLicenceThatNeedsIdentityGoesThroughTheCheckFirst() throws Exception {
        TestServer.reply("GET " + AUTHENTICATION, "{\"needsIdentityVerification\":true}");
        TestServer.reply("GET /api/achakey-service/v1/authentication/request", "https://identity.test/check?userNo=7");
        TestServer.reply("POST " + AUTHENTICATION, "{}");
        RentalCarCompanyVO company = new RentalCarCompanyVO();
        company.setCompanyId(42);
        CarLicenseWriteActivity write = Robolectric.buildActivity(CarLicenseWriteActivity.class,
                new Intent().putExtra("rentalCarCompanyVO", company)).setup().get();
        write.foreignLicenseField.setText("DL-5544");
        write.nameTagField.setText("KIM");
        write.submitButton.performClick();

        // One slot holds the identity screen and the other the finish screen, each filled once by
        // its own wait.
        ShadowActivity.IntentForResult[] check = new ShadowActivity.IntentForResult[2];
        UiWait.waitFor(() -> check[0] != null || (check[0] = shadowOf(write).getNextStartedActivityForResult()) != null);
        // The identity page is started for a result with request code 20100 and receives the URL
        // that the server returned, under TAG_URL.
        assertEquals(20100, check[0].requestCode);
        assertEquals("https://identity.test/check?userNo=7", check[0].intent.getStringExtra("TAG_URL"));
        // While the identity page is still open, nothing sent to the authentication path carries
        // identityVerificationId, so registration has not happened yet.
        assertFalse(TestServer.received(AUTHENTICATION).contains("identityVerificationId"));

        // The identity page hands the app back; the licence is posted with the verification.
        shadowOf(write).receiveResult(check[0].intent, Activity.RESULT_CANCELED, null);
        UiWait.waitFor(() -> check[1] != null || (check[1] = shadowOf(write).getNextStartedActivityForResult()) != null);
        assertEquals(CarLicenseFinishActivity.class.getName(), check[1].intent.getComponent().getClassName());
        // The POST that follows the identity page carries identityVerificationId 1, and only after
        // it does the finish screen open.
        assertTrue(TestServer.received(AUTHENTICATION).contains("\"identityVerificationId\":1"));
    }
}
