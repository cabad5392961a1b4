package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clear-text end icon of a text field: the icon clears the field, then its state is refreshed.
 */
public class DropdownController {
    public final TextInputLayout layout;
    public EditText editText;

    public DropdownController(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshEndIcon() {
        layout.refreshEndIconDrawableState();
    }
}
