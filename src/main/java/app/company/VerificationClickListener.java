/*
 * One listener type serves two controls of the verification screen, chosen by the mode given at
 * construction.
 */
package app.company;

import android.view.View;

import io.norsafen.activity.company.CompanyVerificationActivity;
import io.norsafen.util.ClsUtil;

/**
 * Clicks of the company verification screen: 0 closes it, any other mode hides the keyboard.
 */
public final class VerificationClickListener implements View.OnClickListener {
    public final CompanyVerificationActivity activity;
    public final int mode;

    public VerificationClickListener(CompanyVerificationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.finish();
        } else {
            // Passing false hides the soft keyboard; the clicked view is passed along to the
            // helper.
            ClsUtil.SoftInputUtil.controlSoftInputWindow(activity.getActivity(), view, false);
        }
    }
}
