package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.config2.MemberSession;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.vo.Node;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Car registration: after a smart key is scanned, the member looks the car up by owner and plate
 * number, registers it with the key's serial and the found model, confirms the finish dialog and
 * goes on to the notice page the server names.
 */
@RunWith(RobolectricTestRunner.class)
public class AddVehicleActivityTest {

    @After
    public void signOut() {
        // The session outlives the test in the shared sandbox.
        MemberSession.setMember(null);
        // Stops replies and records leaking into the next test; the server itself keeps running.
        TestServer.reset();
    }

    @Test
    public void registersTheLookedUpCarWithTheKeyAndOpensTheNotice() throws Exception {
        UiWait.signIn("token-7");
        // The lookup answers spec 31, which the registration must send as vehicleModelId.
        TestServer.reply("PUT /api/vehicle/v1/model",
                "{\"result\":\"SUCCESS\",\"data\":{\"vehicleSpecId\":31,\"manufacturer\":\"현대\",\"model\":\"아반떼\"}}");
        TestServer.reply("POST /api/vehicle/v1",
                "{\"appNotification\":{\"title\":\"환영\",\"url\":\"https://notice.test/welcome\"}}");

        // The QR scan hands on the scanned key with add type 5400.
        Node node = new Node();
        node.setSerial("SK-0001");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddVehicleActivity.class)
                .putExtra("TAG_NODE", node).putExtra("TAG_SELECT_TYPE", 5400).putExtra("TAG_CAR_TYPE", 0);
        AddVehicleActivity add = Robolectric.buildActivity(AddVehicleActivity.class, start).setup().get();
        // Registration stays off until a model has been found.
        assertFalse(add.binding.btnRegister.isEnabled());

        // The number row opens the search; its result comes back to the add screen.
        add.binding.menuNumber.performClick();
        // The same intent is passed to receiveResult() below, so the result matches this request.
        Intent searchIntent = shadowOf(add).getNextStartedActivity();
        SearchVehicleInfoActivity search = Robolectric.buildActivity(SearchVehicleInfoActivity.class, searchIntent)
                .setup().get();
        search.binding.editOwnerName.setText("김민수");
        search.binding.editCarNumber.setText("12가3456");
        search.binding.btnConfirm.performClick();
        // Closes the lookup's success popup; the search screen finishes after it.
        UiWait.tapOk();
        assertTrue(search.isFinishing());
        // The two activities are built apart, so the search result is handed back by hand.
        shadowOf(add).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("아반떼", add.binding.menuModel.binding.tvContent.getText().toString());

        add.binding.btnRegister.performClick();
        // The finish dialog must be confirmed before the notice page starts.
        UiWait.tapOk();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Checked as a prefix, since the app may add to the notice URL.
        assertTrue(next.getStringExtra("TAG_URL"), next.getStringExtra("TAG_URL").startsWith("https://notice.test/welcome"));
        assertTrue(add.isFinishing());

        String looked = TestServer.received("/api/vehicle/v1/model");
        // Matched by substring, so the order of JSON fields does not matter.
        assertTrue(looked, looked.contains("\"ownerName\":\"김민수\"") && looked.contains("\"carNumDp\":\"12가3456\""));
        // A separate key from "/api/vehicle/v1/model", because records are kept per exact path.
        String sent = TestServer.received("/api/vehicle/v1");
        assertTrue(sent, sent.contains("\"serial\":\"SK-0001\"") && sent.contains("\"vehicleModelId\":31"));
    }
}
