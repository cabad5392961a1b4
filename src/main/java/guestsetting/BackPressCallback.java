package guestsetting;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.setting.guest.GuestManageActivity;

/**
 * Back leaves the guest list's edit mode first, and closes the screen otherwise.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final GuestManageActivity activity;

    public BackPressCallback(GuestManageActivity activity) {
        // Enabled from the start, so every back press comes here instead of the default close.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // With no adapter yet, back closes the screen.
        if (activity.adapter != null && activity.adapter.editMode) {
            activity.adapter.setEditMode(false);
        } else {
            activity.finish();
        }
    }
}
