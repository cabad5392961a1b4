package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Password toggle end icon of a text field: the icon masks or shows the password, then its state
 * is refreshed.
 */
public class PasswordField {
    public final TextInputLayout layout;
    public EditText editText;

    public PasswordField(TextInputLayout layout) {
        this.layout = layout;
        // The edit text is read once; it is null if the layout has no edit text yet, and it is not
        // updated later.
        this.editText = layout.getEditText();
    }

    public void refreshEndIcon() {
        layout.refreshEndIconDrawableState();
    }
}
