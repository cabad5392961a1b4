// Stand-in for the Kakao SDK (com.kakao.sdk.common.KakaoSdk), which no registry serves: keeps the
// app key the app starts it with.
package com.kakao.sdk.common;

import android.content.Context;
import android.os.Build;

import com.kakao.sdk.common.model.ContextInfo;

/**
 * The SDK's start: the app key and what the API is told about the app.
 */
public final class KakaoSdk {
    public static final KakaoSdk INSTANCE = new KakaoSdk();

    private ContextInfo applicationContextInfo;

    private KakaoSdk() {
    }

    public static void init(Context context, String appKey) {
        INSTANCE.applicationContextInfo = new ContextInfo(appKey,
                "os/android-" + Build.VERSION.SDK_INT + " android_pkg/" + context.getPackageName());
    }

    /**
     * @throws IllegalStateException before init
     */
    public ContextInfo getApplicationContextInfo() {
        if (applicationContextInfo == null) {
            throw new IllegalStateException("KakaoSdk.init was not called");
        }
        return applicationContextInfo;
    }
}
