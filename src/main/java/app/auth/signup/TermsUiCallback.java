/*
 * Hook that TermCheckListener calls after a term's checked state changes, so the list's owner can
 * refresh.
 */
package app.auth.signup;

public interface TermsUiCallback {
    void updateUi();
}
