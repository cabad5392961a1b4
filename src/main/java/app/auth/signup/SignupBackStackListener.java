/*
 * Back-stack listener shared by three activities. Whenever a FragmentManager's back stack changes,
 * it finds the activity's top fragment through FragmentUtils.getTopFragment and, if that fragment
 * is a BindingFragment, calls its onFragmentResume. The kind value decides which activity type the
 * stored BaseActivity is cast to. That cast must match the activity actually passed in; otherwise
 * the first back-stack change throws ClassCastException.
 */
package app.auth.signup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.norsafen.activity.auth.signup.SignupActivity;
import io.norsafen.activity.auth.signup.SignupSnsActivity;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;

import app.fragment.BindingFragment;
import app.fragment.FragmentUtils;

import app.base.BaseActivity;

public final class SignupBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Selects the cast: 0 SignupActivity, 1 SignupSnsActivity, any other value
     * InfoInstallScreenActivity.
     */
    public final int kind;
    public final BaseActivity activity;

    public SignupBackStackListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    private void resumeSignupSnsTopFragment() {
        int i = SignupSnsActivity.REQUEST_CODE;
        SignupSnsActivity signupSnsActivity = (SignupSnsActivity) this.activity;
        // The top fragment is read after the change, so after a pop the fragment now on top is the
        // one notified.
        Fragment topFragment = FragmentUtils.getTopFragment(signupSnsActivity);
        // Only BindingFragment tops are notified; any other fragment is ignored.
        if (topFragment instanceof BindingFragment) {
            ((BindingFragment) topFragment).onFragmentResume();
        }
    }

    private void resumeInfoInstallTopFragment() {
        int i = InfoInstallScreenActivity.DEFAULT_FLAG;
        InfoInstallScreenActivity infoInstallScreenActivity = (InfoInstallScreenActivity) this.activity;
        Fragment topFragment = FragmentUtils.getTopFragment(infoInstallScreenActivity);
        if (topFragment instanceof BindingFragment) {
            ((BindingFragment) topFragment).onFragmentResume();
        }
    }

    /**
     * Called by the FragmentManager after every push or pop. This listener only re-notifies the
     * top fragment; it never changes the stack.
     */
    @Override
    public final void onBackStackChanged() {
        switch (this.kind) {
            case 0:
                this.resumeSignupTopFragment();
                return;
            case 1:
                this.resumeSignupSnsTopFragment();
                return;
            default:
                this.resumeInfoInstallTopFragment();
                return;
        }
    }

    private void resumeSignupTopFragment() {
        int i = SignupActivity.REQUEST_CODE;
        SignupActivity signupActivity = (SignupActivity) this.activity;
        Fragment topFragment = FragmentUtils.getTopFragment(signupActivity);
        if (topFragment instanceof BindingFragment) {
            ((BindingFragment) topFragment).onFragmentResume();
        }
    }
}
