/*
 * Callback for a tapped term, given its tab name and resource id.
 */
package app.auth.signup;

public interface TermClickListener {
    void onClickTerm(String tabName, String resId);
}
