package app.callback2;

import android.text.TextUtils;
import android.view.View;

import io.norsafen.activity.ManageCarActivity;
import io.norsafen.util.ClsUtil;

/**
 * Title bar clicks of the car management screen: 0 closes it, 1 (the check image) switches edit
 * mode, in which rows show their remove icon, and 2 (or any other type) opens the search field, or
 * clears the keyword when one is entered.
 */
public final class ManageCarClickListener implements View.OnClickListener {

    public final int type;
    public final ManageCarActivity activity;

    public ManageCarClickListener(ManageCarActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ManageCarActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Toggles; the check image mirrors the mode, and rows are redrawn to show or hide
                // their remove icon.
                activity.editMode = !activity.editMode;
                activity.binding.customTitleLayout.getEndCheckImageView().setChecked(activity.editMode);
                activity.pagerAdapter.refreshAdapter();
                return;
            default:
                // With no keyword there is nothing to clear, so the click opens the field instead.
                if (TextUtils.isEmpty(activity.title)) {
                    // An alpha of 1 is what the back callback reads as an open search field.
                    activity.binding.customTitleLayout.getSearchEditText().animate().alpha(1.0F).start();
                    activity.binding.customTitleLayout.getSearchEditText().setEnabled(true);
                    // Shows the keyboard on the field just opened.
                    ClsUtil.SoftInputUtil.controlSoftInputWindow(activity.getActivity(),
                            activity.binding.customTitleLayout.getSearchEditText(), true);
                } else {
                    // Clearing the text fires the search watcher, which resets the keyword.
                    activity.binding.customTitleLayout.getSearchEditText().setText("");
                }
                return;
        }
    }
}
