package ui;

import android.view.View;

import io.norsafen.activity.ChangePasswordActivity;
import io.norsafen.util.ClsUtil;

/**
 * Clicks of the password change screen: 0 hides the keyboard, 1 closes the screen, and 2 (title
 * save) and 3 (confirm button) request the change.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    public final int mode;

    public ChangePasswordClickListener(ChangePasswordActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ClsUtil.SoftInputUtil.controlSoftInputWindow(activity.getActivity(), view, false);
                return;
            case 1:
                activity.finish();
                return;
            // Modes 2 and 3 request the change, and so does any other value: an unknown mode is
            // not rejected.
            default:
                activity.requestPasswordChange();
                return;
        }
    }
}
