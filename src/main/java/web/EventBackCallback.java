package web;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.webview.EventWebViewActivity;

/**
 * Back goes back in the event page history first, and closes the screen at its start.
 */
public final class EventBackCallback extends OnBackPressedCallback {
    public final EventWebViewActivity activity;

    public EventBackCallback(EventWebViewActivity activity) {
        // Enabled at once, so this handles every back press while registered; the screen closes
        // only through finish here.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.binding.webview.canGoBack()) {
            activity.binding.webview.goBack();
        } else {
            activity.finish();
        }
    }
}
