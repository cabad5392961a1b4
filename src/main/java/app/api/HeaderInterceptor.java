package app.api;

import java.io.IOException;

import app.config2.MemberSession;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of the server clients: a request sent without a "token" header gets the
 * session's member token, when there is one. Calls that pass their own token keep it.
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = MemberSession.memberToken();
        // A token set by the call itself is kept; with no session token the request goes out
        // without one.
        if (request.header("token") == null && token != null) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
