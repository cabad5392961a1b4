/*
 * OkHttp interceptor that adds a "KA" header to every request. The value comes from the
 * ContextInfo held in a. The no-argument constructor takes that ContextInfo from KakaoSdk.
 */
package y7;

import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.common.model.ContextInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class h_2 implements Interceptor {
    public final ContextInfo a;

    public h_2(ContextInfo contextInfo) {
        this.a = contextInfo;
    }

    public h_2() {
        this(KakaoSdk.INSTANCE.getApplicationContextInfo());
    }

    public final ContextInfo getContextInfo() {
        return a;
    }

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request req =  chain.request();
        // The header value is read from a on each request, so it reflects whatever getKaHeader
        // returns at call time.
        Request requestWithInfo = req.newBuilder().addHeader("KA",a.getKaHeader()).build();
        return chain.proceed(requestWithInfo);
    }
}
