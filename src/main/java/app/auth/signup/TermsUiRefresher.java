package app.auth.signup;

/**
 * Refreshes the terms screen's "agree to all" box and next button whenever a term is checked or
 * unchecked.
 */
public final class TermsUiRefresher implements TermsUiCallback {
    public final int mode;
    public final TermsFragment fragment;

    public TermsUiRefresher(TermsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void updateUi() {
        // Every mode does the same thing; mode changes nothing here.
        switch (mode) {
            default:
                // Recomputes the "agree to all" box and the next button from the terms as checked
                // now.
                fragment.updateCheckState();
                break;
        }
    }
}
