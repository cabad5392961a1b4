/*
 * An image view with a checked state, shown through the platform state_checked drawable state. It
 * has no children to update.
 */
package io.norsafen.view;

import app.settings.listeners.ActionClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckableImageView extends AppCompatImageView implements Checkable {
    public boolean checked = false;
    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The listener installed here is the one that receives clicks; setOnClickListener below
        // only records its argument in clickListener.
        super.setOnClickListener(new ActionClickListener(this, 18));
    }

    public static final int[] checkedStateSet = { android.R.attr.state_checked };

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so state_checked can be merged when the view is checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }

    public void setChecked(boolean checked) {
        // Only a real change triggers refreshDrawableState, so repeated calls with the same value
        // cost nothing.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    public View.OnClickListener clickListener;
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
