package web;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.webview.WebViewActivity;

/**
 * Back goes back in the page history first; at its start the screen closes, unless closing is
 * not allowed.
 */
public final class WebViewBackCallback extends OnBackPressedCallback {
    public final WebViewActivity activity;

    public WebViewBackCallback(WebViewActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.binding.webview.canGoBack()) {
            activity.binding.webview.goBack();
        } else if (activity.allowClose) {
            activity.finish();
        }
    }
}
