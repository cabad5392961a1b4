package y7;

import com.kakao.sdk.common.util.SdkLog;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Forwards each line from the HTTP logging interceptor, unchanged, to SdkLog.Companion.i.
 */
public final class c_2 implements HttpLoggingInterceptor.Logger {
    @Override public void log(String message) {
        SdkLog.Companion.i(message);
    }
}
