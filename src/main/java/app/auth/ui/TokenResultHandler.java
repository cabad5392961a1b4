package app.auth.ui;

import com.kakao.sdk.auth.model.OAuthToken;

import com.kakao.sdk.user.UserApiClient;

import io.norsafen.activity.auth.LobbyActivity;

import kotlin.jvm.functions.Function2;

/**
 * Login callback that receives a token and an error.
 */
public final class TokenResultHandler
        implements Function2
{
    public final LobbyActivity activity;


    public TokenResultHandler( LobbyActivity loginactivity )
    {
        activity = loginactivity;
    }


    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (OAuthToken)obj;
        obj1 = (Throwable)obj1;
        // An error wins over the token; with neither an error nor a token nothing is dispatched.
        // The result is always null.
        if(obj1 != null)
        {
            activity.handleKakaoLoginError(((Throwable) (obj1)));
        } else
        {
            if(obj != null)
                UserApiClient.getInstance().me(new LobbyKakaoLoginCallback(activity, ((OAuthToken) (obj))));
        }
        return null;
    }
}
