/*
 * Shows a web page in a WebView with an optional title bar and lets the page send JSON messages
 * back to native code. The static startActivity overloads fill in defaults one step at a time, and
 * the last one fetches web parameters asynchronously before handing them to
 * WebViewParamsContinuation. onCreate reads the TAG_ extras to set the title, dark mode,
 * background and back-icon visibility, then loads the URL. Pages call postMessage through the
 * "native" JavaScript object, and each message is parsed and then dispatched on the UI thread.
 */
package io.norsafen.activity.webview;

import app.base.BaseActivity;

import app.callback.DispatchTask;

import app.bus.VocLogger;

import app.ui.binding.WebViewBinding;

import web.UrlWebViewClient;
import web.WebViewBackCallback;
import web.WebViewParamsContinuation;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import bolts.Task;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import io.norsafen.util.ClsUtil;
import io.norsafen.vo.BridgeData;

import java.util.Map;

public class WebViewActivity extends BaseActivity {

    public WebViewBinding binding;
    /**
     * True when the TAG_ALLOW_CLOSE extra is 1 or absent; false hides the title bar's back icon.
     */
    public boolean allowClose;

    /**
     * Each overload adds one default in turn: no params, no request code, allowClose false, white
     * background, complete-button and navigation-bar flags of 0, and allowCloseInt of 1.
     */
    public static void startActivity(BaseActivity activity, String url, String title) {
        startActivity(activity, url, title, null);
    }

    public static void startActivity(BaseActivity ac, String url, String title, Map<String, Object> param) {
        startActivity(ac, url, title, param, null, false);
    }

    public static void startActivity(BaseActivity ac, String url, String title, Map<String, Object> param, Integer requestCode, boolean allowClose) {
        startActivity(ac, url, title, param, requestCode, allowClose, Color.WHITE);
    }

    public static void startActivity(BaseActivity ac, String url, String title, Map<String, Object> param, Integer requestCode, boolean allowClose, int backgroundColor) {
        startActivity(ac, url, title, param, requestCode, allowClose, backgroundColor, 0);
    }

    public static void startActivity(BaseActivity ac, String url, String title, Map<String, Object> param, Integer requestCode, boolean allowClose, int backgroundColor, int hideCompleteButton) {
        startActivity(ac, url, title, param, requestCode, allowClose, backgroundColor, hideCompleteButton, 0);
    }

    public static void startActivity(BaseActivity ac, String url, String title, Map<String, Object> param, Integer requestCode, boolean allowClose, int backgroundColor, int hideCompleteButton, int showNavigationBar) {
        startActivity(ac, url, title, param, requestCode, allowClose, backgroundColor, hideCompleteButton, showNavigationBar, 1);
    }

    /**
     * Nothing starts until the Task from getParamsForWeb succeeds, because onSuccess skips the
     * continuation when that task fails or is cancelled.
     */
    public static void startActivity(BaseActivity ac, String url, String title, Map<String, Object> param, Integer requestCode, boolean allowClose, int backgroundColor, int hideCompleteButton, int showNavigationBar, int allowCloseInt) {
        ClsUtil.getParamsForWeb(param)
                .onSuccess(new WebViewParamsContinuation(title, ac, url, allowClose, allowCloseInt, backgroundColor, hideCompleteButton, showNavigationBar, requestCode));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        WebViewBackCallback callback = new WebViewBackCallback(this);
        getOnBackPressedDispatcher().addCallback(this, callback);

        String title = getIntent().getStringExtra("TAG_TITLE");
        // An empty or missing title hides the whole title bar instead of showing blank text.
        if (TextUtils.isEmpty(title)) {
            binding.customLayoutTitle.setVisibility(View.GONE);
        } else {
            binding.customLayoutTitle.setTitleText(title);
        }

        // onBackPressed goes through the back dispatcher, so tapping the title icon takes the same
        // path as the system back key.
        binding.customLayoutTitle.onStartImgClickListener(v -> onBackPressed());

        String dest = getIntent().getStringExtra("TAG_URL");

        boolean darkMode = getIntent().getBooleanExtra("TAG_DARK_MODE", false);
        // Force dark is applied only when it was requested and the installed WebView supports it;
        // otherwise the page renders as it is.
        if (darkMode && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(binding.webview.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
        }

        int backgroundColor = getIntent().getIntExtra("TAG_BACKGROUND_COLOR", Color.WHITE);

        // White is the default, so the WebView background is changed only when another color was
        // passed.
        if (backgroundColor != Color.WHITE) {
            binding.webview.setBackgroundColor(backgroundColor);
        }

        int hideCompleteButton = getIntent().getIntExtra("TAG_HIDE_COMPLETE_BUTTON", 0);

        int showNavigationBar = getIntent().getIntExtra("TAG_SHOW_NAVIGATION_BAR", 0);

        allowClose = getIntent().getIntExtra("TAG_ALLOW_CLOSE", 1) == 1;
        if (!allowClose) {
            binding.customLayoutTitle.getStartImageView().setVisibility(View.GONE);
        } else {
            binding.customLayoutTitle.getStartImageView().setVisibility(View.VISIBLE);
        }

        // Exposes this activity's @JavascriptInterface methods, here postMessage, to page scripts
        // under the object name native.
        binding.webview.addJavascriptInterface(this, "native");
        binding.webview.setWebViewClient(new UrlWebViewClient(this, dest));
        VocLogger.info("ACT_WebView", "url=" + dest);
        binding.webview.loadUrl(dest);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base teardown; binding was set in onCreate, which always
        // runs before this.
        binding.webview.destroy();
    }

    @JavascriptInterface
    public void postMessage(String json) {
        // WebView calls this on its own bridge thread, not on the UI thread.
        VocLogger.debug("ACT_WebView", "postMessage json => " + json);
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw here, before anything is dispatched.
        BridgeData bridge = gson.fromJson(json, BridgeData.class);
        // Dispatch moves to the UI thread because the bridge thread must not touch views.
        Task.call(new DispatchTask(2, this, bridge), Task.UI_THREAD_EXECUTOR);
    }
}
