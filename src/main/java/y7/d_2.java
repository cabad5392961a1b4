/*
 * Kotlin no-argument lambda that builds an OkHttp logging interceptor at HEADERS level, sending
 * each logged line through c_2 to SdkLog.
 */
package y7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 요청보내는 헤더를 확인하기 위해 사용.
 */
public final class d_2 extends Lambda<HttpLoggingInterceptor> implements Function0<HttpLoggingInterceptor> {

    /**
     * Shared instance with arity 0, matching Function0.
     */
    public static final d_2 INSTANCE = new d_2(0);

    public d_2(int arity) {
        super(arity);
    }

    @Override
    public final HttpLoggingInterceptor invoke() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new c_2());
        logger.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        return logger;
    }

}
