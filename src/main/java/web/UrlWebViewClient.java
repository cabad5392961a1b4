package web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.norsafen.activity.webview.WebViewActivity;

/**
 * Keeps web links in the web view and hands other links (tel:, mailto:, market: ...) to the apps
 * that open them.
 */
public final class UrlWebViewClient extends WebViewClient {
    public final WebViewActivity activity;
    /** The page the screen was opened with. */
    public final String url;

    /**
     * url is only kept here; no link handling below reads it.
     */
    public UrlWebViewClient(WebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * Web links load in the web view; any other link (tel:, mailto:, market: ...) is opened by
     * the app that handles it, and is dropped when none does.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // The scheme is compared ignoring case. A link with no scheme gives null, matches neither,
        // and goes to the other apps.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            // False lets the web view load the page itself.
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // No app handles this link.
        }
        // True in every other case, so the web view never loads such a link itself, whether or not
        // an app took it.
        return true;
    }
}
