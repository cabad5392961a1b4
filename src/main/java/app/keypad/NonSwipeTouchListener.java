/*
 * Touch listener whose behaviour is chosen by mode. Mode 0 consumes only move events, and mode 1
 * reads the SearchView style then consumes every event. Any other mode clears an EditText when an
 * up event lands on its right compound drawable, then consumes it. Wherever this listener returns
 * false, the view's own touch handling still runs.
 */
package app.keypad;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.search.SearchView;

import java.lang.reflect.Field;

import io.norsafen.activity.rental.CarLicenseWriteActivity;
import io.norsafen.view.NonSwipeAbleSwitch;

public final class NonSwipeTouchListener implements View.OnTouchListener {
	public final int mode;

	public NonSwipeTouchListener(int mode) {
		this.mode = mode;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		boolean result = false;
		switch (mode) {
			case 0:
				int state = NonSwipeAbleSwitch.DEFAULT_STATE;
				// Consuming only ACTION_MOVE leaves down and up events to the view itself, so taps
				// still reach it while drags do not.
				if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
					result = true;
				}
				return result;
			case 1:
				// The style value is only assigned to state, and the event is consumed regardless
				// of what the reflection returns.
				state = searchViewStyle();
				result = true;
				return result;
			default:
				state = CarLicenseWriteActivity.defaultCode;
				// 오른쪽 drawable 영역을 누르면 입력 내용을 지운다
				if (view instanceof EditText) {
					EditText editText = (EditText)view;
					if (event.getAction() == MotionEvent.ACTION_UP) {
						// Index 2 is the right drawable. With getRight 1000 and a 48-wide
						// drawable, a raw X of 952 or more counts as a hit.
						if (event.getRawX() >= (float)(editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
							editText.setText("");
							editText.requestFocus();
							editText.setFocusable(true);
							// Returning true consumes the up event, so the view's own click
							// handling does not run for this tap.
							result = true;
						}
					}
				}

				return result;
		}
	}

	/**
	 * SearchView keeps its default style private, so it is read by reflection; 0 stands for no
	 * style when it cannot be read.
	 */
	private static int searchViewStyle() {
		try {
			Field field = SearchView.class.getDeclaredField("DEF_STYLE_RES");
			field.setAccessible(true);
			// The field is static, so it is read with a null instance.
			return field.getInt(null);
		} catch (ReflectiveOperationException e) {
			return 0;
		}
	}
}
