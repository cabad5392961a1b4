/*
 * Sends clicks on the login screen to one of five actions chosen by the constructor's mode:
 * calling the soft-input helper, closing the screen, attempting login, or opening the find-account
 * or reset-password screen.
 */
package app.auth.ui;

import android.content.Intent;
import android.view.View;

import io.norsafen.activity.auth.FindAccountActivity;
import io.norsafen.activity.auth.LoginActivity;
import io.norsafen.activity.auth.reset_password.ResetPasswordActivity;
import io.norsafen.util.ClsUtil;

public final class LoginClickListener
        implements android.view.View.OnClickListener
{
    public final LoginActivity activity;

    public final int mode;

    public LoginClickListener(LoginActivity loginactivity, int i )
    {
        mode = i;
        activity = loginactivity;
    }


    @Override
    public final void onClick(View view)
    {
        LoginActivity loginactivity;
        loginactivity = activity;
        switch(mode)
        {
        case 0:
            // Passes false for the clicked view, and the screen stays open.
            ClsUtil.SoftInputUtil.controlSoftInputWindow(loginactivity.getActivity(), view, false);
            return;
        case 1:
            loginactivity.finish();
            return;
        case 2:
            loginactivity.attemptLogin();
            return;
        case 3:
            loginactivity.startActivity(new Intent(loginactivity, FindAccountActivity.class));
            return;
        // Any mode outside 0 to 3, such as 4 or -1, opens the reset-password screen.
        default:
            loginactivity.startActivity(new Intent(loginactivity, ResetPasswordActivity.class));
            return;
        }
    }
}
