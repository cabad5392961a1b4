package actions;

import android.view.View;

import io.norsafen.activity.lab.AchakeyLabActivity;
import io.norsafen.activity.lab.block_zone.ListRenlaLixActivity;

/**
 * Clicks of the lab menu: 0 closes it, any other mode opens the block zone (RenlaLix) list.
 */
public final class ClickListener implements View.OnClickListener {
    public final AchakeyLabActivity activity;
    public final int mode;

    public ClickListener(AchakeyLabActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 is the close button; every other mode, whatever its value, opens the block zone
        // list from this activity.
        if (mode == 0) {
            activity.finish();
        } else {
            ListRenlaLixActivity.startActivity(activity.getActivity());
        }
    }
}
