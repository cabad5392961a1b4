/*
 * Handles the text editing screen's two buttons: type 0 closes the screen, and any other type
 * hands the typed text back to the caller before closing.
 */
package app.callback2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import io.norsafen.activity.EditTextActivity;

public final class EditTextClickListener implements View.OnClickListener {
    public final int type;
    public final EditTextActivity activity;

    public EditTextClickListener(EditTextActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditTextActivity editTextActivity = this.activity;
        switch (this.type) {
            case 0:
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
                editTextActivity.finish();
                return;
            default:
                editTextActivity.getClass();
                Intent intent = new Intent();
                intent.putExtra("TAG_STRING", editTextActivity.binding.editText.getText().toString());
                // The edited text is returned under TAG_STRING.
                editTextActivity.setResult(Activity.RESULT_OK, intent);
                // setResult must come before finish so that the result is delivered when the
                // screen closes.
                editTextActivity.finish();
                return;
        }
    }
}
