/*
 * Draws a translucent black layer over the image while the public pressed flag is set. init puts a
 * PressableTouchListener, which is handed this view, into the real listener slot.
 * setOnTouchListener is overridden to only store the caller's listener in touchListener, so
 * outside code cannot displace it.
 */
package io.norsafen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.keypad.PressableTouchListener;

/**
 * A key button image that darkens while it is held; the touch listener set on it still gets
 * every touch.
 */
public class PressableImageView extends AppCompatImageView {
    /**
     * Alpha 0x40 is 64 of 255, about a quarter black, so the image stays visible underneath.
     */
    public static final int PRESSED_COLOR = Color.argb(0x40, 0, 0, 0);

    public boolean pressed;
    public OnTouchListener touchListener;

    public PressableImageView(Context context) {
        super(context);
        init();
    }

    public PressableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PressableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // super is required here: the overridden setOnTouchListener would only store the listener
        // and leave none on the view.
        super.setOnTouchListener(new PressableTouchListener(this));
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pressed) {
            // Drawn after super.onDraw so the shade covers the image.
            canvas.drawColor(PRESSED_COLOR);
        }
    }
}
