/*
 * Continuation for lobby tasks, with the constructor's action code choosing how a finished task is
 * applied. Code 0 stores a logged-in member and moves on, and code 1 starts Kakao login according
 * to an integer choice. Any other code routes a deep link or an existing session and then hides
 * the progress indicator. Every path returns null.
 */
package app.auth.ui;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;
import android.net.Uri;

import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.Member;

import app.config2.MemberSession;

import com.kakao.sdk.user.UserApiClient;

public final class LobbyResultCallback implements Continuation
{
    public final int action;
    public final LobbyActivity activity;

    public LobbyResultCallback(LobbyActivity lobbyActivity, int i) {
        this.action = i;
        this.activity = lobbyActivity;
    }

    @Override
    public final Object then(Task task)
    {
        LobbyActivity activity = this.activity;
        switch (this.action)
        {
            case 0:
                // Expects the task result to be an ApiResponse whose data is a Member, and the
                // session is set before moveToTopLogin runs.
                MemberSession.setMember((Member) ((ApiResponse) task.getResult()).getData());
                activity.moveToTopLogin();
                return null;

            case 1:
                // Choice 0 uses the KakaoTalk app when available and falls back to account login.
                // Choice 1 goes straight to account login, and any other value does nothing.
                final int intValue = ((Integer) task.getResult()).intValue();
                if (intValue != 0) {
                    if (intValue == 1) {
                        UserApiClient.getInstance().loginWithKakaoAccount(activity, activity.kakaoLoginCallback);
                        return null;
                    }
                    return null;
                }
                if (UserApiClient.getInstance().isKakaoTalkLoginAvailable(activity)) {
                    UserApiClient.getInstance().loginWithKakaoTalk(activity, activity.kakaoLoginCallback);
                    return null;
                }
                UserApiClient.getInstance().loginWithKakaoAccount(activity, activity.kakaoLoginCallback);
                return null;

            default:
                final Intent intent = activity.getIntent();
                // A VIEW intent is treated only as a deep link, even when a session exists. A VIEW
                // intent without data routes nowhere.
                if ("android.intent.action.VIEW".equals(intent.getAction()))
                {
                    final Uri data = intent.getData();
                    if (data != null) {
                        activity.handleDeepLink(data);
                    }
                }
                else if (MemberSession.member() != null)
                {
                    activity.routeAfterLogin();
                }
                // Reached on every path of this branch, so the progress indicator is hidden
                // whether or not anything was routed.
                activity.hideProgress();
                break;
        }
        return null;
    }

}
