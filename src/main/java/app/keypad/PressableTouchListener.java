/*
 * Touch listener that sets PressableImageView.pressed on ACTION_DOWN and clears it on ACTION_UP or
 * ACTION_CANCEL, invalidating the view each time so it redraws. It then forwards every event to
 * the view's own touchListener. The event counts as consumed only when that listener exists and
 * returns true.
 */
package app.keypad;

import android.view.MotionEvent;
import android.view.View;

import io.norsafen.view.PressableImageView;

public final class PressableTouchListener implements View.OnTouchListener {
	public final PressableImageView pressable;

	public PressableTouchListener(PressableImageView pressable) {
		this.pressable = pressable;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();

		PressableImageView pressImageView = this.pressable;

		// getAction is compared unmasked, and moves or any other action leave pressed as it is.
		if (action != MotionEvent.ACTION_DOWN) {
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				pressImageView.pressed = false;
				pressImageView.invalidate();
			}
		} else {
			pressImageView.pressed = true;
			pressImageView.invalidate();
		}

		View.OnTouchListener listener = pressImageView.touchListener;
		// With no inner listener, false is returned, so the view's own touch handling still runs.
		return listener != null && listener.onTouch(view, event);
	}
}
