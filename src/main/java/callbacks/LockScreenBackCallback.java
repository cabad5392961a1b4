/*
 * Closes the lock screen on back by finishing its activity.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.LockScreenActivity;

/**
 * Back closes the lock screen.
 */
public final class LockScreenBackCallback extends OnBackPressedCallback {
    public final LockScreenActivity activity;

    public LockScreenBackCallback(LockScreenActivity activity) {
        // true enables the callback from the start, so it handles back without a later setEnabled
        // call.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
