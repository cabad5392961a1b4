/*
 * Gesture callback for the lock screen that reacts only to a long press, giving haptic feedback
 * through HapticUtil on the activity's context; other gestures keep the default behaviour.
 */
package app.callback2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import io.norsafen.activity.LockScreenActivity;
import io.norsafen.util.HapticUtil;

public final class LockScreenGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final LockScreenActivity activity;

    public LockScreenGestureListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        new HapticUtil().longPressVibrate(this.activity.getActivity());
    }
}
