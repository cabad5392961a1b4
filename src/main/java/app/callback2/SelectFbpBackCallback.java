/*
 * Makes back navigation on the category picker step back through the chosen categories, and leave
 * the screen only when none are chosen.
 */
package app.callback2;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.SelectFbpActivity;

import java.util.ArrayList;

public final class SelectFbpBackCallback extends OnBackPressedCallback {

    public final SelectFbpActivity activity;

    public SelectFbpBackCallback(SelectFbpActivity selectFbpActivity) {
        super(true);
        this.activity = selectFbpActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        SelectFbpActivity selectFbpActivity = this.activity;
        ArrayList arrayList = selectFbpActivity.selectedItems;
        // Each selected item is one step already taken, so an empty list means the user is on the
        // first step.
        if (arrayList.isEmpty()) {
            selectFbpActivity.finish();
        } else {
            // Step back one level instead of leaving the screen
            arrayList.remove(arrayList.size() - 1);
            selectFbpActivity.showStep();
        }
    }
}
