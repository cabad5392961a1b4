package ui;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.ChangePasswordActivity;

/**
 * Back press of the password change screen. In edit mode, where a temporary password must be
 * replaced, back does nothing, as the hidden back button shows; otherwise the screen closes.
 */
public final class UsageSaveTask extends OnBackPressedCallback {
    public final ChangePasswordActivity activity;

    public UsageSaveTask(ChangePasswordActivity activity) {
        // Enabled from the start, so every back press reaches this callback; in edit mode it is
        // consumed and nothing happens.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (!activity.isEditMode) {
            activity.finish();
        }
    }
}
