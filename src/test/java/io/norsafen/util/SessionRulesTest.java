package io.norsafen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config2.MemberSession;
import app.config2.ServiceConfig;
import bolts.Task;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.vo.SdkTokenResponse;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session rules the server jobs rest on: when the member's token counts as expired (the
 * refresh before each request, whose new token a web page then gets), which server target may
 * be chosen, and when the device SDK's token is fetched anew before the SDK starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {

    private static final String SDK_TOKEN_PATH = "/api/authentication-service/v1/application-token";

    @After
    public void cleanUp() {
        MemberSession.setSdkToken(null);
        MemberSession.setMember(null);
        TestServer.reset();
    }

    private static String jwtExpiringAt(long epochSeconds) {
        String payload = "{\"exp\":" + epochSeconds + "}";
        return "e30." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    @Test
    public void tokenIsExpiredOncePastItsExpiryOrWhenUnreadable() {
        long now = System.currentTimeMillis() / 1000L;

        assertFalse(ClsUtil.isTokenExpired(jwtExpiringAt(now + 3600)));
        assertTrue(ClsUtil.isTokenExpired(jwtExpiringAt(now - 60)));
        assertTrue(ClsUtil.isTokenExpired("not-a-token"));
        assertTrue(ClsUtil.isTokenExpired(null));
    }

    @Test
    public void aWebPageGetsTheRefreshedTokenInPlaceOfTheExpiredOne() throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        UiWait.signIn(jwtExpiringAt(now - 60)).getAccount().setRefreshToken(jwtExpiringAt(now + 3600));
        TestServer.reply("POST /achakey-service/v1/authentication/refresh-token", "{\"token\":\"fresh-token\"}");
        Map<String, Object> params = new HashMap<>();
        params.put("token", MemberSession.memberToken());

        Task<Map<String, Object>> ready = ClsUtil.getParamsForWeb(params);

        UiWait.waitFor(ready::isCompleted);
        assertEquals("fresh-token", ready.getResult().get("token"));
    }

    @Test
    public void unknownServerTargetIsRefusedAndTheCurrentOneStays() {
        String before = ServiceConfig.getCurrentTarget();
        try {
            assertThrows(IllegalArgumentException.class, () -> ServiceConfig.setServerTarget("nowhere"));
            assertEquals(before, ServiceConfig.getCurrentTarget());
        } finally {
            // The refused lookup also cleared the paths; the other tests need the test server's.
            ServiceConfig.setServerTarget(before);
        }
    }

    @Test
    public void sdkTokenWithLessThanHalfAnHourLeftIsFetchedAgainBeforeTheSdkStarts() throws Exception {
        MemberSession.setSdkToken(sdkTokenLeft(20 * 60 * 1000L));

        ALinkUtils.init(RuntimeEnvironment.getApplication(), null);

        // The SDK starts once the server has answered; without a key it is then refused.
        boolean started = false;
        for (int i = 0; i < 100 && !started; i++) {
            Thread.sleep(50);
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (IllegalArgumentException refused) {
                started = true;
            }
        }
        assertTrue(started);
        assertNotNull(TestServer.received(SDK_TOKEN_PATH));
    }

    @Test
    public void sdkTokenWithMoreThanHalfAnHourLeftIsReused() {
        MemberSession.setSdkToken(sdkTokenLeft(40 * 60 * 1000L));

        ALinkUtils.init(RuntimeEnvironment.getApplication(), null);

        // The SDK starts at once with the stored token (and is refused for want of a key).
        assertThrows(IllegalArgumentException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertNull(TestServer.received(SDK_TOKEN_PATH));
    }

    private static SdkTokenResponse sdkTokenLeft(long millis) {
        SdkTokenResponse token = new SdkTokenResponse();
        token.setApplicationToken("sdk-token");
        token.setExpiredDt(System.currentTimeMillis() + millis);
        return token;
    }
}
