/*
 * Gives haptic feedback on a long press detected by the main screen's gesture detector; other
 * gestures keep SimpleOnGestureListener's default handling.
 */
package app.callback2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import io.norsafen.activity.MainActivity;
import io.norsafen.util.HapticUtil;

public final class MainLongPressListener extends GestureDetector.SimpleOnGestureListener {

    public final MainActivity activity;

    public MainLongPressListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        new HapticUtil().longPressVibrate(this.activity.getActivity());
    }
}
