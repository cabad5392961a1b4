package app.callback2;

import app.keypad.TabSelectionListener;

import io.norsafen.activity.ManageCarActivity;

/**
 * Moves the car management pager to the tab picked; swiping is off, so this is the only way pages
 * change.
 */
public final class ManageCarTabListener implements TabSelectionListener {

    public final ManageCarActivity activity;

    public ManageCarTabListener(ManageCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEndTabSelected(String title, int index) { }

    @Override
    public void onStartTabSelected(String title, int index) {
        // The start tab's index is used directly as the page position.
        this.activity.binding.vpCarManage.setCurrentItem(index);
    }
}
