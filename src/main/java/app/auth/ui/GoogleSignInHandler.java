/*
 * Handles activity results for the lobby's sign-in screens, and the constructor's mode picks the
 * path. Mode 0 checks only the result code, then either routes onward or clears the session
 * member. Every other mode reads a Google account from the result intent, logs in with its ID and
 * ID token, and then signs the Google client out.
 */
package app.auth.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import app.config2.MemberSession;

import io.norsafen.activity.auth.LobbyActivity;

public final class GoogleSignInHandler
        implements ActivityResultCallback
{
    public final LobbyActivity activity;

    public final int mode;


    public GoogleSignInHandler( LobbyActivity loginactivity, int i )
    {
        mode = i;
        activity = loginactivity;
    }


    @Override
    public final void onActivityResult(Object obj)
    {
        ActivityResult result = (ActivityResult)obj;
        // Only 0 is matched exactly; any other mode, such as 1 or 7, takes the Google account
        // path.
        switch(mode)
        {
        case 0:
            // Any result other than RESULT_OK clears the pending member.
            if(result.getResultCode() != Activity.RESULT_OK)
                MemberSession.setMember(null);
            else
                activity.routeAfterLogin();
            return;
        default:
            // Any result other than RESULT_OK clears the pending member.
            if(result.getResultCode() != Activity.RESULT_OK)
                MemberSession.setMember(null);
            else
                try
                {
                    if(false)
                        throw (ApiException)null;
                    // getResult throws ApiException when the intent yields no account, which skips
                    // both the login and the sign-out below.
                    GoogleSignInAccount account = (GoogleSignInAccount)GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class);
                    activity.loginWithAccount("GOOGLE", account.getId(), account.getIdToken());
                    // Runs only after loginWithAccount has the account's ID and token, so both are
                    // read before the client is signed out.
                    activity.googleSignInClient.signOut();
                }
                catch(ApiException apiexception1)
                {
                    // A failed extraction is only printed; the session member is left as it was.
                    apiexception1.printStackTrace();
                }
            return;
        }
    }
}
