/*
 * Negative-button handler for the request-value dialogs. It cancels the dialog and marks the
 * shared task cancelled, so continuations registered with onSuccess on that task are skipped.
 */
package app.settings.listeners;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final bolts.TaskCompletionSource task;

    public CancelClickListener(bolts.TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.task = taskCompletionSource;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        bolts.TaskCompletionSource taskCompletionSource = this.task;
        // Every kind takes the same path. trySetCancelled returns false instead of throwing when
        // the task was already completed, so a late click cannot fail.
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                taskCompletionSource.trySetCancelled();
                return;
            case 1:
                dialogInterface.cancel();
                taskCompletionSource.trySetCancelled();
                return;
            default:
                dialogInterface.cancel();
                taskCompletionSource.trySetCancelled();
                return;
        }
    }
}
