/*
 * An edit text that gives up focus when input ends. The Done editor action hides the soft keyboard
 * through ClsUtil and clears focus. The Back key, seen before the input method gets it, also
 * clears focus.
 */
package io.norsafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import io.norsafen.util.ClsUtil;

public class AutoUnFocusEditText extends AppCompatEditText {
    public AutoUnFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoUnFocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoUnFocusEditText(Context context) {
        super(context);
    }
    @Override
    public void onEditorAction(int actionCode) {
        // The superclass handles every action first; only Done adds hiding the keyboard and
        // clearing focus.
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            ClsUtil.SoftInputUtil.controlSoftInputWindow(getContext(), this, false);
            this.clearFocus();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Focus is cleared, but the event still goes to the superclass, so Back keeps its normal
        // handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            this.clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
