/*
 * Retrofit callback base that reports each call through a single onComplete with either a result
 * or an error. A non-null body is logged and delivered as the result. A null body, which Retrofit
 * returns for HTTP error responses, is wrapped in an HttpException and converted by
 * translateError. The converted error then goes through onFailure, which unwraps any
 * ExceptionWrapper via g_2 and logs it before delivery.
 */
package y7;

import com.kakao.sdk.common.model.ApiError;
import com.kakao.sdk.common.model.ApiErrorCause;
import com.kakao.sdk.common.model.ApiErrorResponse;
import com.kakao.sdk.common.util.KakaoJson;
import com.kakao.sdk.common.util.SdkLog;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class a_2 implements Callback<Object> {
    @Override public void onFailure(Call<Object> call, Throwable t) {
        Throwable origin = g_2.getOrigin(t);
        SdkLog.Companion.e(origin);
        onComplete(null, origin);
    }

    @Override public void onResponse(Call<Object> call, Response<Object> response) {
        Object body = response.body();
        if (body != null) {
            SdkLog.Companion.i(body);
            onComplete(body, null);
        } else {
            // The converted error is routed through onFailure, so it is also unwrapped and logged
            // like network failures.
            onFailure(call, Companion.translateError(new HttpException(response)));
        }
    }

    public abstract void onComplete(Object result, Throwable error);

    public static final a_3 Companion = new a_3();

    public static final class a_3 {
        private a_3() {}
        /**
         * Non-HttpException errors are returned unchanged. Any throwable raised while reading or
         * parsing the error body is returned in place of the HttpException, including the
         * NullPointerException thrown when the body is missing.
         */
        public final Throwable translateError(Throwable t) {
            try {
                if (t instanceof HttpException) {
                    String errorJson = null;
                    Response<?> response = ((HttpException) t).response();
                    if (response != null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            errorJson = errorBody.string();
                        }
                    }
                    KakaoJson mapper = KakaoJson.INSTANCE;
                    if (errorJson == null) Intrinsics.throwNpe();
                    ApiErrorResponse errorResponse = (ApiErrorResponse) mapper.fromJson(errorJson, ApiErrorResponse.class);
                    // The response's numeric code is turned into its decimal string and parsed as
                    // an ApiErrorCause; a null result falls back to Unknown.
                    ApiErrorCause cause = (ApiErrorCause) mapper.fromJson(String.valueOf(errorResponse.getCode()), ApiErrorCause.class);
                    if (cause == null) cause = ApiErrorCause.Unknown;
                    // Combines the HTTP status from the exception with the parsed cause and the
                    // full error response.
                    return new ApiError(((HttpException) t).code(), cause, errorResponse);
                } else {
                    return t;
                }
            } catch (Throwable e) { return e; }
        }
    }
}
