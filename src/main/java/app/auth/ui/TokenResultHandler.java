/*
 * Receives the token-or-error pair from a Kakao login call. An error goes to the lobby's error
 * handler, and a token triggers a profile request whose callback carries that token.
 */
package app.auth.ui;

import com.kakao.sdk.auth.model.OAuthToken;

import com.kakao.sdk.user.UserApiClient;

import io.norsafen.activity.auth.LobbyActivity;

import kotlin.jvm.functions.Function2;

public final class TokenResultHandler
        implements Function2
{
    public final LobbyActivity activity;


    public TokenResultHandler( LobbyActivity lobbyActivity )
    {
        activity = lobbyActivity;
    }


    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        OAuthToken token = (OAuthToken)obj;
        Throwable error = (Throwable)obj1;
        if(error != null)
        {
            activity.handleKakaoLoginError(error);
        } else
        {
            // When both arguments are null, nothing happens and null is returned.
            if(token != null)
                UserApiClient.getInstance().me(new LobbyKakaoLoginCallback(activity, token));
        }
        return null;
    }
}
