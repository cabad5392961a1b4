/*
 * Routes taps on the lobby screen, one listener per button, chosen by the action code given at
 * construction. Codes 0 and 1 start the signup and login screens, and code 2 launches the Google
 * sign-in intent. Any other code begins Kakao sign-in, whose outcome arrives at the activity's
 * kakaoLoginCallback.
 */
package app.auth.ui;

import android.content.Intent;
import android.view.View;

import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.activity.auth.LoginActivity;
import io.norsafen.activity.auth.signup.SignupActivity;
import io.norsafen.util.PreferenceStore;

import com.kakao.sdk.user.UserApiClient;

/**
 * Click handler for the lobby screen; {@code action} selects signup, login, Google or Kakao sign-in.
 */
public final class LobbyClickListener implements View.OnClickListener
{
    public final int action;
    public final LobbyActivity activity;

    public LobbyClickListener(LobbyActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        final LobbyActivity lobbyActivity = this.activity;
        switch (this.action) {
            case 0:
                lobbyActivity.startActivity(new Intent(lobbyActivity, SignupActivity.class));
                return;

            case 1:
                lobbyActivity.startActivity(new Intent(lobbyActivity, LoginActivity.class));
                return;


            case 2:
                // The sign-in intent goes through secondaryResultLauncher, so its result reaches
                // the callback registered with that launcher, not this listener.
                lobbyActivity.secondaryResultLauncher.launch(lobbyActivity.googleSignInClient.getSignInIntent());
                return;

            default:
                // When the TAG_KAKAO_ACCOUNT flag is saved as true, the activity's dialog is shown
                // instead of starting a login immediately.
                if (PreferenceStore.getBoolean("TAG_KAKAO_ACCOUNT", false)) {
                    lobbyActivity.showKakaoLoginDialog();
                    return;
                }
                // Without the flag, KakaoTalk app login is used when available and Kakao account
                // login otherwise, the same choice LobbyResultCallback makes for code 1 with
                // choice 0.
                if (UserApiClient.getInstance().isKakaoTalkLoginAvailable(lobbyActivity)) {
                    UserApiClient.getInstance().loginWithKakaoTalk(lobbyActivity, lobbyActivity.kakaoLoginCallback);
                    return;
                }
                UserApiClient.getInstance().loginWithKakaoAccount(lobbyActivity, lobbyActivity.kakaoLoginCallback);
                return;
        }
    }
}
