/*
 * Click handler for the account withdrawal screen. Mode 0 hides the soft keyboard and mode 1
 * closes the screen. Any other mode shows progress and opens a confirmation dialog whose result
 * passes through three continuations in order.
 */
package app.callback2;

import android.view.View;

import app.popup.DialogBuilder;
import app.settings.listeners.ContinuationDispatcher;
import io.norsafen.R;
import io.norsafen.activity.WithdrawalActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.MultiTaskContinuation;

/**
 * 탈퇴
 */
public final class WithdrawalClickListener implements View.OnClickListener {
    private final int mode;
    private final WithdrawalActivity activity;

    public WithdrawalClickListener(WithdrawalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // 키패드 숨기기

                ClsUtil.SoftInputUtil.controlSoftInputWindow(activity.getActivity(), v, false);
                break;
            }

            case 1: {
                // X

                activity.finish();
                break;
            }

            default: {
                // Progress is shown before the dialog opens. The first two continuations run only
                // when the dialog task succeeds, while the last is attached with continueWithTask,
                // so it also runs after a failure or cancellation.
                activity.showProgress();
                DialogBuilder.create(activity.getActivity()).setTitle(R.string.get_exit_member_title)
                        .setMessage(R.string.get_exit_member_message)
                        .setNegativeButton(2131886260)
                        .setPositiveButton(2131886370)
                        .setPositiveButtonColor(R.color.black)
                        .show()
                        .onSuccessTask(new ContinuationDispatcher(activity, 24))
                        .onSuccess(new MultiTaskContinuation(9))
                        .continueWithTask(BoltsUtils.getResultContinuation(activity, true));

                break;
            }
        }
    }
}
