/*
 * A frame layout with a checked state, shown as the platform state_checked drawable state and
 * pushed down to any Checkable children. Checkable children are made non-clickable when added, so
 * taps reach the frame. The frame's own click listener is installed in the constructor, and
 * setOnClickListener only stores the given listener in clickListener rather than replacing it.
 */
package io.norsafen.view;

import app.keypad.CheckableFrameClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class CheckableFrameLayout extends FrameLayout implements Checkable {
    public boolean checked = false;
    public CheckableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        super.setOnClickListener(new CheckableFrameClickListener(this));
    }

    public static final int[] checkedStateSet = { android.R.attr.state_checked };

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof Checkable) {
            child.setClickable(false);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asking the superclass for one extra slot leaves room to merge state_checked into the
        // array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }

    public void setChecked(boolean checked) {
        // Setting the current value again returns at once, with no redraw and no change to the
        // children.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
            // Only direct children that implement Checkable follow the new state.
            for (int i=0, len = getChildCount(); i<len; i++) {
                View child = getChildAt(i);
                if (child instanceof Checkable) {
                    ((Checkable) child).setChecked(this.checked);
                }
            }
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
