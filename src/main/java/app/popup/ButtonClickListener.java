/*
 * Routes a dialog button click to the owning DialogBuilder.Builder, and kind chooses the button: 0
 * is positive, 1 is negative and any other value is the middle one. Each branch first runs the
 * caller's listener for that button, if one is set, and only then closes the dialog. Positive and
 * middle close through result(0) only when their dismiss flag is set. Negative always ends in
 * cancel().
 */
package app.popup;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogBuilder.Builder owner;

    public ButtonClickListener(DialogBuilder.Builder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DialogBuilder.Builder dialog = this.owner;
                View.OnClickListener listener = dialog.positiveListener;
                if (listener != null) {
                    listener.onClick(view);
                }

                if (dialog.positiveDismiss) {
                    dialog.result(0);
                }
                return;
            }
            case 1: {
                DialogBuilder.Builder dialog = this.owner;
                View.OnClickListener listener = dialog.negativeListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.cancel();
                return;
            }
            default: {
                DialogBuilder.Builder dialog = this.owner;
                View.OnClickListener listener = dialog.middleListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                if (dialog.middleDismiss) {
                    // The middle button also reports 0, the same value as the positive one.
                    dialog.result(0);
                }
                return;
            }
        }
    }
}
