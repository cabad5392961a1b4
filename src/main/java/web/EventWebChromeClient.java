/*
 * Each script alert of the event page opens the app's yes dialog with the alert text; the alert is
 * confirmed in the same call, and returning true keeps the web view from showing its own alert.
 */
package web;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.popup.DialogBuilder;
import io.norsafen.activity.webview.EventWebViewActivity;

/**
 * Shows the event page's script alerts in the app's dialog.
 */
public final class EventWebChromeClient extends WebChromeClient {
    public final EventWebViewActivity activity;

    public EventWebChromeClient(EventWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        DialogBuilder.showYes(activity, message);
        result.confirm();
        return true;
    }
}
