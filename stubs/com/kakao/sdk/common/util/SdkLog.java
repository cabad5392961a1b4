// Stand-in for the Kakao SDK (com.kakao.sdk.common.util.SdkLog), which no registry serves.
package com.kakao.sdk.common.util;

import android.util.Log;

/**
 * The SDK's log, written to the Android log under the tag "KakaoSdk".
 */
public final class SdkLog {
    public static final Companion Companion = new Companion();

    private SdkLog() {
    }

    /**
     * The log's entry points.
     */
    public static final class Companion {
        private Companion() {
        }

        public void i(Object message) {
            Log.i("KakaoSdk", String.valueOf(message));
        }

        public void e(Object message) {
            Log.e("KakaoSdk", String.valueOf(message));
        }
    }
}
