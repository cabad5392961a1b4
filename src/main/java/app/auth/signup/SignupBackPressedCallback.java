/*
 * Back-press handler for SignupActivity, created enabled by super(true). It pops the current
 * fragment or finishes the activity, except when the fragment in R.id.container is exactly a
 * LoginFragment; then the press is consumed and nothing happens.
 */
package app.auth.signup;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.R;
import io.norsafen.activity.auth.signup.SignupActivity;

public final class SignupBackPressedCallback extends OnBackPressedCallback {
    public final SignupActivity activity;

    public SignupBackPressedCallback(SignupActivity signupActivity) {
        super(true);
        this.activity = signupActivity;
    }

    @Override
    public void handleOnBackPressed() {
        // The check compares classes with getClass equality, not instanceof, so a subclass of
        // LoginFragment still pops.
        if (!LoginFragment.class.equals(this.activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass())) {
            this.activity.popFragmentOrFinish();
        }
    }
}
