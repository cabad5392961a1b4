package endicon;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/**
 * The dropdown of a text field and whether its popup was showing the last time it was checked; the
 * end icon shows as checked while the popup is open.
 */
public final class DropdownPopupState {

    public final AutoCompleteTextView autoCompleteView;
    public final Checkable endIcon;
    public boolean popupShowing;

    public DropdownPopupState(AutoCompleteTextView autoCompleteView, Checkable endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void update(boolean showing) {
        // Only a change of the popup's state turns the icon.
        if (showing != popupShowing) {
            endIcon.setChecked(showing);
        }
    }
}
