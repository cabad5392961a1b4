/*
 * Sends every touch on the switch to a NonSwipeTouchListener, installed by init at the end of all
 * three constructors, so switches built in code and those inflated from layout XML behave alike.
 */
package io.norsafen.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import app.keypad.NonSwipeTouchListener;

/**
 * A switch that changes only on a tap: dragging its thumb does nothing.
 */
public class NonSwipeAbleSwitch extends SwitchCompat {
    public static final int DEFAULT_STATE = 0;

    public NonSwipeAbleSwitch(Context context) {
        super(context);
        init();
    }

    public NonSwipeAbleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NonSwipeAbleSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A later setOnTouchListener call from outside code would replace this listener, since a View
     * holds only one.
     */
    private void init() {
        setOnTouchListener(new NonSwipeTouchListener(0));
    }
}
