/*
 * Each test signs a member in, builds a screen with Robolectric, clicks a control or posts a
 * bridge message, pops the intent that was started, and builds the next screen from that intent.
 * It then checks what the screen's WebView recorded through its shadow: the last URL, the extra
 * headers and the object registered as a script interface. The member session and the test
 * server's canned replies are shared static state, so they are set before each test and cleared
 * after it.
 */
package io.norsafen.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import app.config2.MemberSession;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.activity.ZeapleProductCodeWebActivity;
import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.activity.setting.ServiceCenterActivity;
import io.norsafen.activity.setting.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Web pages: each screen loads the page the code names on the web host of the server target
 * setting, and the page's script bridge reaches the screen. The member's token goes to the web
 * host's pages only.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void signIn() {
        // Later asserts compare the Authorization header against this exact string.
        UiWait.signIn("token-7");
    }

    @After
    public void signOut() {
        // Clearing the member and resetting the server stops this test's session and canned
        // replies from leaking into the next test.
        MemberSession.setMember(null);
        TestServer.reset();
    }

    /**
     * Robolectric's shadow records what the WebView was asked to do, so the tests can read the URL
     * and headers without a real browser.
     */
    private static ShadowWebView page(WebView view) {
        return shadowOf(view);
    }

    @Test
    public void theMenusPagesOpenOnTheWebHostAndTheirBridgeClosesThem() throws Exception {
        // The reply is registered before the menu is built, so any banner request the menu makes
        // finds it; its single banner points at the test server's event page.
        TestServer.reply("GET /api/banner/v1/list", "{\"result\":\"SUCCESS\",\"data\":[{\"url\":\""
                + TestServer.url() + "/event/3\",\"webviewTitle\":\"이벤트\",\"bannerBgColor\":\"#ffffff\"}]}");
        SettingsActivity menu = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        menu.binding.btnPrivacy.performClick();
        // This pops the intent started by the click, and the web screen is built from it as the
        // system would build it.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = page(terms.binding.webview).getLastLoadedUrl();
        // The "?" shows that a query string follows the page path; the URL is the failure message.
        assertTrue(url, url.startsWith(TestServer.url() + "/rules-mobile?"));
        // The screen registers itself as the script object the page reaches under the name
        // "native".
        assertSame(terms, page(terms.binding.webview).getJavascriptInterface("native"));
        // A close action through the bridge should finish the screen; waitFor polls until it has.
        terms.postMessage("{\"action\":\"close\"}");
        UiWait.waitFor(terms::isFinishing);

        // The banner the server names opens its event page, with the member's token.
        UiWait.waitFor(() -> menu.binding.flipperBanner.getChildCount() > 0);
        // Child 0 is the only banner in the canned list.
        menu.binding.flipperBanner.getChildAt(0).performClick();
        EventWebViewActivity event = Robolectric.buildActivity(EventWebViewActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        assertEquals(TestServer.url() + "/event/3", page(event.binding.webview).getLastLoadedUrl());
        // The raw token is expected with no scheme prefix.
        assertEquals("token-7", page(event.binding.webview).getLastAdditionalHttpHeaders().get("Authorization"));
        event.postMessage("{\"action\":\"close\"}");
        UiWait.waitFor(event::isFinishing);
    }

    @Test
    public void aWebviewLinkOpensAnOutsidePageWithoutTheMembersToken() throws Exception {
        String outside = "https://news.example.org/page";
        // Uri.encode escapes the outside URL so it travels as one value of the link's url
        // parameter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("achakey://webview?url=" + Uri.encode(outside)));
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class, link).setup().get();
        // peek leaves the intent in place for the get two lines down, which consumes it.
        UiWait.waitFor(() -> shadowOf(lobby).peekNextStartedActivity() != null);
        EventWebViewActivity event = Robolectric.buildActivity(EventWebViewActivity.class,
                shadowOf(lobby).getNextStartedActivity()).setup().get();
        String url = page(event.binding.webview).getLastLoadedUrl();
        assertTrue(url, url.startsWith(outside) && !url.contains("token"));
        // No Authorization header is sent to a host other than the test server.
        assertNull(page(event.binding.webview).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void aPagesNewViewGivesTheTokenToTheWebHostOnly() throws Exception {
        // exp is in epoch seconds, an hour ahead, which keeps the token from counting as expired;
        // the new view should then carry this exact string and not a refreshed one.
        String payload = "{\"exp\":" + (System.currentTimeMillis() / 1000L + 3600) + "}";
        String token = "e30." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig";
        UiWait.signIn(token);
        // TAG_URL names the page the web screen loads.
        Intent open = new Intent().putExtra("TAG_URL", TestServer.url() + "/timeline");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();

        web.postMessage("{\"action\":\"newView\",\"url\":\"" + TestServer.url() + "/timeline/2\"}");
        // getNextStartedActivity consumes this start, so the wait at 109 only sees the second new
        // view.
        UiWait.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertTrue(shadowOf(web).getNextStartedActivity().getStringExtra("TAG_URL").contains("token=" + token));

        web.postMessage("{\"action\":\"newView\",\"url\":\"https://news.example.org/page\"}");
        UiWait.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        String url = shadowOf(web).getNextStartedActivity().getStringExtra("TAG_URL");
        // The query string is still appended for an outside host, but it holds no token.
        assertTrue(url, url.startsWith("https://news.example.org/page?"));
        assertFalse(url, url.contains("token"));
    }

    @Test
    public void theServiceCentreAndProductPagesOpenOnTheWebHost() {
        ServiceCenterActivity centre = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        centre.findViewById(io.norsafen.R.id.btnNotice).performClick();
        // This is read at once with no wait; unlike the bridge cases, the click starts the screen
        // directly.
        Intent notice = shadowOf(centre).getNextStartedActivity();
        assertTrue(notice.getStringExtra("TAG_URL"), notice.getStringExtra("TAG_URL").startsWith(TestServer.url() + "/customer-mobile"));
        ZeapleProductCodeWebActivity product = Robolectric.buildActivity(ZeapleProductCodeWebActivity.class).setup().get();
        // Built with no intent, the product screen loads the bare web host.
        assertEquals(TestServer.url(), page(product.binding.webview).getLastLoadedUrl());
    }
}
