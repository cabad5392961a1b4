/*
 * Moves focus back one field when Delete is pressed in an empty license field and puts the cursor
 * at the end of the previous field's text. It returns false in every case, so the key event still
 * reaches the field.
 */
package io.norsafen.activity.rental;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class DeleteKeyListener implements View.OnKeyListener {

    public final EditText currentField, previousField; 

    public DeleteKeyListener(EditText currentField, EditText previousField) {
        this.currentField = currentField;
        this.previousField = previousField;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_DEL) {

            EditText current = currentField;

            if (current.getText().length() == 0) {

                current.clearFocus();

                EditText previous = previousField;
                previous.requestFocus();

                previous.setSelection(previous.getText().length());
            }
        }

        return false;
    }
}
