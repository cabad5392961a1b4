/*
 * Reacts to the keyboard's done action in four screens, picking the screen type from kind and
 * casting the stored target to it. In each screen a done action hides the soft keyboard; on the
 * login screen it also starts a login when the login button is enabled. Any other editor action
 * returns false, so the text view keeps its default handling.
 */
package app.approval;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.norsafen.activity.CarLinkActivity;
import io.norsafen.activity.ManageCarActivity;
import io.norsafen.activity.auth.LoginActivity;
import io.norsafen.activity.share.SelectGuestListPagerView;
import io.norsafen.util.ClsUtil;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Must be the screen class that matches kind, or the cast in onEditorAction throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public ImeDoneListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        KeyEvent.Callback target = this.target;
        switch (kind) {
            // Java checks every case label before default, so this branch serves any kind other
            // than 0, 1 and 2 even though it is written first.
            default:
                LoginActivity activity = (LoginActivity) target;
                boolean handled = actionId == EditorInfo.IME_ACTION_DONE;
                if (handled) {
                    ClsUtil.SoftInputUtil.controlSoftInputWindow(activity.getActivity(), textView, false);
                    // Checking the button keeps the done key from starting a login that the login
                    // button itself would not allow.
                    if (activity.binding.btnLogin.isEnabled()) {
                        activity.attemptLogin();
                    }
                }
                return handled;
            case 1:
                CarLinkActivity carLinkActivity = (CarLinkActivity) target;
                boolean carLinkHandled = actionId == EditorInfo.IME_ACTION_DONE;
                if (carLinkHandled) {
                    ClsUtil.SoftInputUtil.controlSoftInputWindow(carLinkActivity.getActivity(), textView, false);
                }
                return carLinkHandled;
            case 2:
                ManageCarActivity manageCarActivity = (ManageCarActivity) target;
                boolean manageCarHandled = actionId == EditorInfo.IME_ACTION_DONE;
                if (manageCarHandled) {
                    ClsUtil.SoftInputUtil.controlSoftInputWindow(manageCarActivity.getActivity(), textView, false);
                }
                return manageCarHandled;
            case 0:
                SelectGuestListPagerView guestPager = (SelectGuestListPagerView) target;
                boolean guestHandled = actionId == EditorInfo.IME_ACTION_DONE;
                if (guestHandled) {
                    ClsUtil.SoftInputUtil.controlSoftInputWindow(guestPager.getActivity(), textView, false);
                }
                return guestHandled;
        }
    }
}
