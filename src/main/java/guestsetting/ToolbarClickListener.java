package guestsetting;

import android.view.View;

import io.norsafen.activity.setting.guest.GuestManageActivity;

/**
 * Title bar of the guest management screen: 0 closes it, any other mode switches the list's edit
 * mode, in which guests can be deleted.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final GuestManageActivity activity;
    public final int mode;

    public ToolbarClickListener(GuestManageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.finish();
            return;
        }
        // Before the list's adapter exists, a click does nothing.
        if (activity.adapter != null) {
            // Each click flips edit mode, so two clicks leave it as it was.
            activity.adapter.setEditMode(!activity.adapter.editMode);
        }
    }
}
