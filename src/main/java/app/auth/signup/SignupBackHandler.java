/*
 * Back-press callback for the signup activity, enabled from construction, that ignores Back while
 * the login fragment fills the container and otherwise asks the activity to pop a fragment or
 * finish.
 */
package app.auth.signup;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.R;
import io.norsafen.activity.auth.signup.SignupSnsActivity;

public final class SignupBackHandler extends OnBackPressedCallback {
    public final SignupSnsActivity activity;

    public SignupBackHandler(SignupSnsActivity signupSnsActivity) {
        super(true);
        this.activity = signupSnsActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {

        // Exact classes are compared, so a LoginFragment subclass is not ignored.
        Class<LoginFragment> cls = LoginFragment.class;
        SignupSnsActivity signupActivity = activity;
        // Back is ignored while the login screen is shown
        if (cls.equals(signupActivity.getSupportFragmentManager().findFragmentById(R.id.container).getClass())) {
            return;
        }
        signupActivity.popFragmentOrFinish();
    }
}
