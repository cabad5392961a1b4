/*
 * Handles the two buttons of the trip detail screen, with the action id given at construction
 * choosing the behaviour. Id 0 just closes the screen. Any other id opens a confirmation dialog
 * and, once that succeeds, runs AldeNexDetailContinuation steps on the UI thread.
 */
package app.aldenex.ui;

import bolts.Task;

import android.view.View;

import app.popup.DialogBuilder;

import io.norsafen.activity.driving_history.AldeNexDetailActivity;
import io.norsafen.util.BoltsUtils;

public final class AldeNexDetailClickListener implements View.OnClickListener {
    public final int actionId;
    public final AldeNexDetailActivity activity;

    public AldeNexDetailClickListener(AldeNexDetailActivity aldeNexDetailActivity, int i) {
        this.actionId = i;
        this.activity = aldeNexDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.finish();
                return;
            default:
                // Confirm dialog, then hide the trip and close the screen
                AldeNexDetailActivity aldeNexDetailActivity = this.activity;
                // The dialog task leads into step 3, which sends the hide request and returns its
                // task, so onSuccessTask waits for the server. Step 4 then sets RESULT_OK and
                // finishes. An error or cancellation skips both onSuccess steps and ends at the
                // BoltsUtils result continuation.
                DialogBuilder.create(aldeNexDetailActivity.getActivity()).setTitle(2131887367).setMessage(2131886823).setNegativeButton(2131886260).setPositiveButton(2131886369).show().onSuccessTask(new AldeNexDetailContinuation(aldeNexDetailActivity, 3), Task.UI_THREAD_EXECUTOR).onSuccess(new AldeNexDetailContinuation(aldeNexDetailActivity, 4), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(aldeNexDetailActivity.getActivity(), true));
                return;
        }
    }
}
