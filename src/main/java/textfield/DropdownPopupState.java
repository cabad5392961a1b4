package textfield;

import android.widget.AutoCompleteTextView;

/**
 * Dropdown end icon of an exposed dropdown field: the icon opens or closes the list.
 */
public class DropdownPopupState {
    public final AutoCompleteTextView view;

    public DropdownPopupState(AutoCompleteTextView view) {
        this.view = view;
    }

    public void togglePopup() {
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
