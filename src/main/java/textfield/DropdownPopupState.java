package textfield;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/**
 * Dropdown end icon of an exposed dropdown field: the icon opens or closes the list, and shows as
 * checked while the popup is open. popupShowing is whether the popup was showing the last time it
 * was checked.
 */
public class DropdownPopupState {
    public final AutoCompleteTextView autoCompleteView;
    public final Checkable endIcon;
    public boolean popupShowing;

    public DropdownPopupState(AutoCompleteTextView autoCompleteView, Checkable endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void togglePopup() {
        // Acts on the popup's actual current state, not on popupShowing.
        if (autoCompleteView.isPopupShowing()) {
            autoCompleteView.dismissDropDown();
        } else {
            autoCompleteView.showDropDown();
        }
    }

    public void update(boolean showing) {
        // Only a change of the popup's state turns the icon.
        if (showing != popupShowing) {
            endIcon.setChecked(showing);
        }
    }
}
