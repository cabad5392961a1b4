/*
 * Kotlin two-argument callback that receives a Kakao user or an error. A user is handed, together
 * with the access token captured at construction, to the lobby's account login as a KAKAO login,
 * and an error goes to the lobby's error handler.
 */
package app.auth.ui;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.model.User;

import io.norsafen.activity.auth.LobbyActivity;

import kotlin.jvm.functions.Function2;

public final class LobbyKakaoLoginCallback implements Function2
{
    public final OAuthToken token;
    public final LobbyActivity activity;

    public LobbyKakaoLoginCallback(LobbyActivity lobbyActivity, OAuthToken oAuthToken) {
        this.token = oAuthToken;
        this.activity = lobbyActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        User user = (User)obj;
        final Throwable error = (Throwable)obj2;
        // A non-null user wins even if an error is also passed, and when both are null nothing
        // happens.
        if (user != null)
        {
            activity.loginWithAccount(
                    "KAKAO",
                    String.valueOf(user.getId()),
                    token.getAccessToken()
            );
        }
        else if (error != null)
        {
            activity.handleKakaoLoginError(error);
        }
        return null;
    }
}
