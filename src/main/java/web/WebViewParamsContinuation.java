package web;

import android.content.Intent;

import java.util.Map;

import app.base.BaseActivity;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.util.ClsUtil;

/**
 * Opens the web view once the page parameters are ready: they are added to the URL as query
 * parameters, and the screen options go in as extras.
 */
public final class WebViewParamsContinuation implements Continuation<Map<String, Object>, Void> {
    public final String url;
    public final BaseActivity activity;
    public final String title;
    /** Sent as TAG_DARK_MODE; closing is governed by allowClose below. */
    public final boolean darkMode;
    /** 1 shows the close button, 0 hides it. */
    public final int allowClose;
    public final int backgroundColor;
    public final int hideCompleteButton;
    public final int showNavigationBar;
    /** With a request code the page is opened for a result. */
    public final Integer requestCode;

    public WebViewParamsContinuation(String url, BaseActivity activity, String title, boolean darkMode, int allowClose,
                                     int backgroundColor, int hideCompleteButton, int showNavigationBar, Integer requestCode) {
        this.url = url;
        this.activity = activity;
        this.title = title;
        this.darkMode = darkMode;
        this.allowClose = allowClose;
        this.backgroundColor = backgroundColor;
        this.hideCompleteButton = hideCompleteButton;
        this.showNavigationBar = showNavigationBar;
        this.requestCode = requestCode;
    }

    @Override
    public Void then(Task<Map<String, Object>> task) {
        Map<String, Object> params = task.getResult();
        // A null result opens the plain url. That also covers a failed or cancelled parameter
        // task, whose result is then null.
        String dest = params == null ? url : ClsUtil.getQueryParameter(url, params);
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The extra keys are plain strings, so the screen reading them must use exactly these
        // names.
        intent.putExtra("TAG_URL", dest);
        intent.putExtra("TAG_TITLE", title);
        intent.putExtra("TAG_DARK_MODE", darkMode);
        // Sent as an int, not a boolean, so the reader must use getIntExtra. The same holds for
        // the three int options below.
        intent.putExtra("TAG_ALLOW_CLOSE", allowClose);
        intent.putExtra("TAG_BACKGROUND_COLOR", backgroundColor);
        intent.putExtra("TAG_HIDE_COMPLETE_BUTTON", hideCompleteButton);
        intent.putExtra("TAG_SHOW_NAVIGATION_BAR", showNavigationBar);
        // Only a non-null request code opens the page for a result; the Integer is unboxed for the
        // call.
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        return null;
    }
}
