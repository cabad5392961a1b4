/*
 * Click handler for ChangeNameActivity keyed by an action code. Code 0 calls
 * controlSoftInputWindow with false for the clicked view, code 1 closes the activity, and code 2
 * or any other code asks the activity to send the name change.
 */
package app.callback2;

import android.view.View;

import io.norsafen.activity.ChangeNameActivity;
import io.norsafen.util.ClsUtil.SoftInputUtil;

public final class ChangeNameClickListener implements View.OnClickListener {

    public final int action;
    public final ChangeNameActivity activity;

    public ChangeNameClickListener(ChangeNameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                ChangeNameActivity a = activity;
                SoftInputUtil.controlSoftInputWindow(a.getActivity(), v, false);
            }
            break;

            case 1: {
                activity.finish();
            }
            break;

            case 2: {
                activity.requestNameChange();
            }
            break;

            default: {
                activity.requestNameChange();
            }
        }
    }

}
