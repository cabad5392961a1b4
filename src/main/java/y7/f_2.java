/*
 * OkHttp interceptor that rebuilds every outgoing request with an added Authorization header of
 * the form "KakaoAK " followed by the key in a. The no-argument constructor reads that key from
 * KakaoSdk's application context info.
 */
package y7;

import com.kakao.sdk.common.KakaoSdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 카카오에 전달하는 앱키값을 헤더에 넣기 위해 사용한다.
 */
public final class f_2 implements Interceptor {
    public final String a;

    public f_2(String appKey) {
        this.a = appKey;
    }
    public f_2() {
        this(KakaoSdk.INSTANCE.getApplicationContextInfo().getAppKey());
    }
    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request requestWithInfo =
                request.newBuilder().addHeader("Authorization","KakaoAK "+a).build();
        return chain.proceed(requestWithInfo);
    }
}
