/*
 * Runnable that scrolls a SignupStep1Fragment's svEditInfo scroll view with fullScroll(130). The
 * kind value picks which private method runs, and both of them make that same call.
 */
package app.auth.signup;

import app.ui.binding.EditInfoBinding;

public final class ScrollToBottomTask implements Runnable {
    /**
     * 0 selects scrollAfterCountryInfoUpdate; any other value selects scrollAfterCountryPicked.
     */
    public final int kind;
    public final SignupStep1Fragment fragment;

    public ScrollToBottomTask(SignupStep1Fragment signupStep1Fragment, int i) {
        this.kind = i;
        this.fragment = signupStep1Fragment;
    }

    private void scrollAfterCountryPicked() {
        ((EditInfoBinding) this.fragment.binding).svEditInfo.fullScroll(130);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.scrollAfterCountryInfoUpdate();
                return;
            default:
                this.scrollAfterCountryPicked();
                return;
        }
    }

    private void scrollAfterCountryInfoUpdate() {
        ((EditInfoBinding) this.fragment.binding).svEditInfo.fullScroll(130);
    }
}
