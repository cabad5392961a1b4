/*
 * Shows a web page in a WebView, launched through startActivity with a URL and an optional title
 * carried as intent extras. When a signed-in member has a token and ClsUtil.isServerHost accepts
 * the URL, the token is sent as the Authorization header on the first load. Page scripts call back
 * through the object registered as "native": postMessage parses JSON into BridgeData and hands it
 * to a DispatchTask on the UI thread.
 */
package io.norsafen.activity.webview;

import app.base.BaseActivity;

import app.callback.DispatchTask;

import app.config2.MemberSession;

import app.bus.VocLogger;

import app.ui.binding.WebViewBinding;

import web.EventBackCallback;
import web.EventWebChromeClient;
import web.EventWebViewClient;

import bolts.Task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import io.norsafen.util.ClsUtil;
import io.norsafen.vo.Member;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.RequiredArgsConstructor;

public class EventWebViewActivity extends BaseActivity {

    public WebViewBinding binding;

    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, EventWebViewActivity.class);
        intent.putExtra(
                "TAG_URL", url
        );
        intent.putExtra(
                "TAG_TITLE", title
        );
        // The new-task flag lets callers pass a non-Activity context, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EventBackCallback callback = new EventBackCallback(this);
        getOnBackPressedDispatcher().addCallback(this, callback);

        String title = getIntent().getStringExtra("TAG_TITLE");
        String url = getIntent().getStringExtra("TAG_URL");

        VocLogger.info("ACT_EventWebView", "title=" + title + " url=" + url);

        // An empty or missing title hides the whole title bar rather than showing a blank one.
        if (TextUtils.isEmpty(title)) {
            binding.customLayoutTitle.setVisibility(View.GONE);
        } else {
            binding.customLayoutTitle.setTitleText(title);
        }

        binding.customLayoutTitle.onStartImgClickListener(v -> onBackPressed());

        // Only methods marked @JavascriptInterface, here postMessage, become callable from page
        // script as native.postMessage.
        binding.webview.addJavascriptInterface(this, "native");
        binding.webview.setWebChromeClient(new EventWebChromeClient(this));
        binding.webview.setWebViewClient(new EventWebViewClient(this));
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setUseWideViewPort(true);

        Map<String, String> headers = new HashMap<>();

        Member member = MemberSession.member();
        // All three checks must pass, so other hosts never receive the token and the headers map
        // stays empty.
        if (member != null && !TextUtils.isEmpty(member.getToken()) && ClsUtil.isServerHost(url)) {
            headers.put("Authorization", member.getToken());
        }

        // With no URL extra nothing loads and the page stays blank.
        if (url != null) {
            binding.webview.loadUrl(url, headers);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding.webview.destroy();
    }

    @JavascriptInterface
    public void postMessage(String json) {
        Gson gson = new Gson();
        BridgeData bridge = gson.fromJson(json, BridgeData.class);
        Task.call(new DispatchTask(1, this, bridge), Task.UI_THREAD_EXECUTOR);
    }

    @RequiredArgsConstructor
    @Data
    public static class BridgeData {
        public String action;
        /**
         * Declared as Object, Gson fills it with maps, lists, strings, numbers or booleans,
         * depending on the JSON.
         */
        public Object data;
    }
}
