package io.norsafen.activity.lab.block_zone;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

/**
 * Back handler for ListRenlaLixActivity. It is created enabled, so it always handles back
 * presses.
 */
public final class RenlaLixBackCallback extends OnBackPressedCallback {

    public final ListRenlaLixActivity activity;

    public RenlaLixBackCallback(final ListRenlaLixActivity activity) {
        super(true);
        this.activity = activity;
    }

    /**
     * Handle end-edit mode : edit mode -> normal mode
     */
    @Override
    public void handleOnBackPressed() {
        // The first back press leaves edit mode and shows the add button again. The next one
        // closes the screen.
        final boolean editMode = this.activity.editMode;
        if (editMode) { // edit mode -> normal
            this.activity.editMode = false;
            this.activity.adapter.refreshAdapter(); // refresh
            this.activity.binding.btnAdd.setVisibility(View.VISIBLE); // show_add_button
        } else { // normal -> exit to main
            this.activity.finish();
        }
    }
}
