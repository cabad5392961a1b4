package io.norsafen.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.config2.MemberSession;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.ZeapleProductCodeWebActivity;
import io.norsafen.activity.setting.ServiceCenterActivity;
import io.norsafen.activity.setting.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Web pages: each screen loads the page the code names on the web host of the server target
 * setting, and the page's script bridge reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void signIn() {
        // Every test is signed in with "token-7", which the event page must send as its
        // Authorization header.
        UiWait.signIn("token-7");
    }

    @After
    public void signOut() {
        MemberSession.setMember(null);
        TestServer.reset();
    }

    private static ShadowWebView page(WebView view) {
        return shadowOf(view);
    }

    @Test
    public void theMenusPagesOpenOnTheWebHostAndTheirBridgeClosesThem() throws Exception {
        // The banner points back at the test host, so the event page's load can be checked
        // exactly. The reply is registered before the menu asks for it.
        TestServer.reply("GET /api/banner/v1/list", "{\"result\":\"SUCCESS\",\"data\":[{\"url\":\""
                + TestServer.url() + "/event/3\",\"webviewTitle\":\"이벤트\",\"bannerBgColor\":\"#ffffff\"}]}");
        SettingsActivity menu = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        menu.binding.btnPrivacy.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = page(terms.binding.webview).getLastLoadedUrl();
        // The terms page is the rules path on the test host, followed by a query.
        assertTrue(url, url.startsWith(TestServer.url() + "/rules-mobile?"));
        // The bridge registered as "native" must be the screen itself, so page messages reach it.
        assertSame(terms, page(terms.binding.webview).getJavascriptInterface("native"));
        // The close message is handled asynchronously, so the test waits for the screen to finish.
        terms.postMessage("{\"action\":\"close\"}");
        UiWait.waitFor(terms::isFinishing);

        // The banner the server names opens its event page, with the member's token.
        UiWait.waitFor(() -> menu.binding.flipperBanner.getChildCount() > 0);
        menu.binding.flipperBanner.getChildAt(0).performClick();
        EventWebViewActivity event = Robolectric.buildActivity(EventWebViewActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        assertEquals(TestServer.url() + "/event/3", page(event.binding.webview).getLastLoadedUrl());
        // The header carries the raw token, with no scheme in front of it.
        assertEquals("token-7", page(event.binding.webview).getLastAdditionalHttpHeaders().get("Authorization"));
        event.postMessage("{\"action\":\"close\"}");
        UiWait.waitFor(event::isFinishing);
    }

    @Test
    public void theServiceCentreAndProductPagesOpenOnTheWebHost() {
        ServiceCenterActivity centre = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        centre.findViewById(io.norsafen.R.id.btnNotice).performClick();
        Intent notice = shadowOf(centre).getNextStartedActivity();
        // The notice URL must start on the test host, because the host follows the server target.
        assertTrue(notice.getStringExtra("TAG_URL"), notice.getStringExtra("TAG_URL").startsWith(TestServer.url() + "/customer-mobile"));
        ZeapleProductCodeWebActivity product = Robolectric.buildActivity(ZeapleProductCodeWebActivity.class).setup().get();
        // The product page loads the web host's root itself.
        assertEquals(TestServer.url(), page(product.binding.webview).getLastLoadedUrl());
    }
}
