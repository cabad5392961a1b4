/*
 * A Dialog in the CustomTheme_NoActionBar style that hides the soft keyboard when a touch is
 * released outside the focused EditText. The superclass handles each touch first, and its result
 * is always returned, so hiding the keyboard never changes whether the event counts as consumed.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import io.norsafen.R;

public class KeyboardDismissDialog extends Dialog {
    public KeyboardDismissDialog(Context context){
        super(context, R.style.CustomTheme_NoActionBar);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is read before dispatch, so the check applies only when an EditText held focus as
        // this event arrived.
        View view = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);
        if (view instanceof EditText) {
            View w = getCurrentFocus();
            if (w == null) {
                return ret;
            }
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Maps screen coordinates into the view's parent frame. With the view at screen x 100
            // and left 20, a raw x of 90 gives 90 + 20 - 100 = 10, which is below 20 and so counts
            // as outside.
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];
            if (event.getAction() == MotionEvent.ACTION_UP
                    && (x < w.getLeft() || x >= w.getRight()
                    || y < w.getTop() || y > w.getBottom()) ) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }
}
