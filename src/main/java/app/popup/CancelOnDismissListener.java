/*
 * Sends every dismissal of the dialog to owner.cancel(), so a dismissal that does not come from a
 * button ends the same way as the negative button.
 */
package app.popup;

import android.content.DialogInterface;

public final class CancelOnDismissListener implements DialogInterface.OnDismissListener {
    public final DialogBuilder.Builder owner;

    public CancelOnDismissListener(DialogBuilder.Builder owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        owner.cancel();
    }
}
