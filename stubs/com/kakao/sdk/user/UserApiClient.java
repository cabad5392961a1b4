// Stand-in for the Kakao SDK (com.kakao.sdk.user.UserApiClient), which no registry serves: a
// sign-in that asks no one. A login hands back a token, and me() a user, made from the
// stand-in's own settings, the Java system properties
//   kakao.standin.accessToken   the access token a login hands back
//   kakao.standin.userId        the user's id (a number)
//   kakao.standin.email         the user's e-mail address
// Without them a login or me() ends with the SDK's error, as when the user is not signed in.
package com.kakao.sdk.user;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ApiError;
import com.kakao.sdk.common.model.ApiErrorCause;
import com.kakao.sdk.common.model.ApiErrorResponse;
import com.kakao.sdk.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kakao sign-in and the signed-in user.
 */
public final class UserApiClient {
    private static final UserApiClient INSTANCE = new UserApiClient();
    private static final String KAKAO_TALK_PACKAGE = "com.kakao.talk";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept only in memory, so every new process must log in again; the Kakao SDK stores the token
     * between launches.
     */
    private OAuthToken token;

    private UserApiClient() {
    }

    public static UserApiClient getInstance() {
        return INSTANCE;
    }

    /** Whether the KakaoTalk app is installed to sign in with. */
    public boolean isKakaoTalkLoginAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(KAKAO_TALK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The context is ignored, and KakaoTalk is never opened; both logins end alike.
     */
    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    /**
     * Hands the signed-in user to the callback, on the main thread; without a login first, or
     * without a user id set, the callback gets an ApiError.
     */
    public void me(Function2<? super User, ? super Throwable, Unit> callback) {
        String id = System.getProperty("kakao.standin.userId");
        handler.post(() -> {
            if (token == null || id == null) {
                callback.invoke(null, notSignedIn());
            } else {
                callback.invoke(new User(Long.parseLong(id), System.getProperty("kakao.standin.email")), null);
            }
        });
    }

    /** Ends the login on the main thread, after the call returns, as the SDK's login screen does. */
    private void login(Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        String accessToken = System.getProperty("kakao.standin.accessToken");
        handler.post(() -> {
            if (accessToken == null) {
                callback.invoke(null, notSignedIn());
            } else {
                token = new OAuthToken(accessToken);
                callback.invoke(token, null);
            }
        });
    }

    private static ApiError notSignedIn() {
        return new ApiError(401, ApiErrorCause.InvalidToken, new ApiErrorResponse(-1, "no Kakao account is set"));
    }
}
