/*
 * Continues Bolts tasks for the login screen, and mode picks the role. Mode 0 inspects a finished
 * login task: it clears the password error, then for a 401 HTTP error either flags the password
 * field or shows a yes dialog whose success chains a mode 1 handler on the UI thread. Mode 1 opens
 * the reset-password screen with a title from a string resource.
 */
package app.auth.ui;

import android.content.Intent;

import app.popup.DialogBuilder;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.auth.LoginActivity;
import io.norsafen.activity.auth.reset_password.ResetPasswordActivity;
import io.norsafen.exception.HttpException;
import io.norsafen.util.ClsUtil;

public final class LoginErrorHandler
        implements Continuation
{
    public final LoginActivity activity;


    public LoginErrorHandler( LoginActivity loginactivity, int i )
    {
        mode = i;
        activity = loginactivity;
    }


    @Override
    public final Object then(Task task)
    {
        switch(mode)
        {
        case 0:
            activity.notifyPasswordErrorClear();
            if(HttpException.equals(task.getError(), 401))
            {
                HttpException error = (HttpException)task.getError();
                String s = error.getErrorBodyCode();
                String message = error.getErrorBodyMessage();
                if("AUTH-00001".equals(s))
                {
                    activity.pendingErrorReset = true;
                    ClsUtil.isError(activity.binding.layoutPassword, true, message);
                    // Dropping the task makes this continuation yield null instead of the failed
                    // task.
                    task = null;
                } else
                if("AUTH-00002".equals(s))
                    task = DialogBuilder.showYes(activity.getActivity(), message).onSuccess(new LoginErrorHandler(activity, 1), Task.UI_THREAD_EXECUTOR);
            }
            // Any other status or error code passes the original task through unchanged; a 500
            // error, for example, comes back with its error intact.
            return task;
        default:
            Intent intent = new Intent(activity.getActivity(), ResetPasswordActivity.class);
            intent.putExtra("TAG_TITLE", activity.getString(2131887192));
            activity.startActivity(intent);
            return null;
        }
    }

    /**
     * Declared after the methods but set in the constructor, like activity.
     */
    public final int mode;
}
