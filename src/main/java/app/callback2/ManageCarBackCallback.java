/*
 * Each back press undoes only one layer of state, so with the search field open and edit mode on,
 * it takes three presses to close the screen; the callback is created enabled, so it handles every
 * press.
 */
package app.callback2;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.ManageCarActivity;

/**
 * Back on the car management screen: closes an open search field first, then leaves edit mode,
 * and only then closes the screen.
 */
public final class ManageCarBackCallback extends OnBackPressedCallback {

    public final ManageCarActivity activity;

    public ManageCarBackCallback(ManageCarActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        ManageCarActivity activity = this.activity;
        // An alpha of exactly 1 marks the search field as open; its text is cleared before the
        // fade so that the search watcher resets the keyword.
        if (activity.binding.customTitleLayout.getSearchEditText().getAlpha() == 1.0F) {
            activity.binding.customTitleLayout.getSearchEditText().setText("");
            activity.binding.customTitleLayout.getSearchEditText().animate().alpha(0.0F).start();
            activity.binding.customTitleLayout.getSearchEditText().setEnabled(false);
        } else if (activity.editMode) {
            activity.editMode = false;
            activity.binding.customTitleLayout.getEndCheckImageView().setChecked(false);
            activity.pagerAdapter.refreshAdapter();
        } else {
            activity.finish();
        }
    }
}
