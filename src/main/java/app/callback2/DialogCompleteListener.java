package app.callback2;

import app.dialog.Dialog;

/**
 * Both action values do the same thing: they close the dialog.
 */
public final class DialogCompleteListener implements CompletionListener {
    public final int action;
    public final Dialog dialog;

    public DialogCompleteListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void complete() {
        switch (this.action) {
            case 0:
                this.dialog.close();
                return;
            default:
                this.dialog.close();
                return;
        }
    }
}
