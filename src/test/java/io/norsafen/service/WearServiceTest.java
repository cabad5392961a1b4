package io.norsafen.service;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.config2.MemberSession;
import io.norsafen.UiWait;
import io.norsafen.activity.WearSettingActivity;
import io.norsafen.realm.AppLogRo;
import io.norsafen.vo.Member;
import io.realm.Realm;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Wear link: the watch's request for the cars is answered with "app terminated" until the car
 * link service runs, then with the cars and the watch's version kept; with no Wearable API here the
 * replies reach their failure path, and the watch settings show the version and, finding no watch,
 * the watch app's install row.
 */
@RunWith(RobolectricTestRunner.class)
public class WearServiceTest {
    /**
     * Set only by the first test, so that cleanUp can take the service off the default EventBus.
     */
    private MainService main;

    @After
    public void cleanUp() {
        // The session and the service's subscription outlive the test in the shared sandbox.
        if (main != null) {
            EventBus.getDefault().unregister(main);
        }
        WearService.setIsRunning(false);
        MemberSession.setMember(null);
    }

    @Test
    public void watchIsAnsweredOnceTheLinkServiceRunsAndTheSettingsShowItsVersion() throws Exception {
        Member member = new Member();
        member.setMember(new Member.MemberInfo());
        MemberSession.setMember(member);
        WearService wear = Robolectric.buildService(WearService.class).create().get();
        // No link service runs yet (another test's may have left the flag set).
        WearService.setIsRunning(false);

        // The car request carries no bytes. With no link service running, the reply goes to the
        // terminate path, and its send fails here.
        wear.onMessageReceived(message(WearService.TM_MOBILE_CARINFO_PATH, ""));
        // A failed send is logged as "[<path>] fail", so the path in the log shows which reply was
        // chosen.
        UiWait.waitFor(() -> logged("[" + WearService.TM_WEAR_APP_TERMINATE_PATH + "] fail"));

        // Creating MainService counts as the link service running, so the next request gets the
        // cars.
        main = Robolectric.buildService(MainService.class).create().get();
        // The settings screen later shows this as "1.2 (12)": the version name, then the code in
        // parentheses.
        wear.onMessageReceived(message(WearService.TM_MOBILE_CARINFO_V2_PATH, "{\"versionName\":\"1.2\",\"versionCode\":12}"));
        UiWait.waitFor(() -> logged("[" + WearService.TM_WEAR_CARINFO_V2_PATH + "] fail"));

        WearSettingActivity settings = Robolectric.buildActivity(WearSettingActivity.class).setup().get();
        assertEquals("1.2 (12)", settings.binding.btnWearVersion.getTvContent().getText().toString());
        // The install row appears only after the watch search finds nothing, so it is waited for.
        // The version text is set during setup.
        UiWait.waitFor(() -> settings.binding.btnWearApp.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, settings.binding.screenLayout.getVisibility());
    }

    @Test
    public void aWatchUnlockWithNoPayloadIsLoggedAsFailed() throws Exception {
        WearService wear = Robolectric.buildService(WearService.class).create().get();
        wear.onMessageReceived(message(WearService.TM_MOBILE_UNLOCK_V2_PATH, ""));
        // An unlock with no payload is logged as "event fail : <path>".
        UiWait.waitFor(() -> logged("event fail : " + WearService.TM_MOBILE_UNLOCK_V2_PATH));
    }

    /**
     * The request id and source node are fixed, so only path and data vary. An empty string gives
     * zero UTF-8 bytes.
     */
    private static com.google.android.gms.wearable.MessageEvent message(String path, String data) {
        return new com.google.android.gms.wearable.MessageEvent() {
            public int getRequestId() {
                return 1;
            }

            public String getPath() {
                return path;
            }

            public byte[] getData() {
                return data.getBytes(StandardCharsets.UTF_8);
            }

            public String getSourceNodeId() {
                return "watch-1";
            }
        };
    }

    private static boolean logged(String text) {
        // Each poll opens and closes its own instance, so repeated polling leaves none open.
        try (Realm realm = Realm.getDefaultInstance()) {
            // The app trims its log rows meanwhile, so the rows are counted, not read.
            return realm.where(AppLogRo.class).contains("message", text).count() > 0;
        }
    }
}
