package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clear-text end icon of a text field: the icon clears the field, then its state is refreshed; when
 * the field leaves this mode the icon is shown again.
 */
public class DropdownController {
    public final TextInputLayout layout;
    public EditText editText;

    public DropdownController(TextInputLayout layout) {
        this.layout = layout;
        // The edit text is read once here; one set on the layout later is not picked up.
        this.editText = layout.getEditText();
    }

    public void refreshEndIcon() {
        layout.refreshEndIconDrawableState();
    }

    /**
     * Shows or hides the end icon; it is shown again once the field's end icon mode is torn down.
     */
    public void update(boolean show) {
        layout.setEndIconVisible(show);
    }
}
