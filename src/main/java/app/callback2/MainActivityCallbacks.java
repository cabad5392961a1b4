/*
 * Passes remote-control events to MainActivity. Sound codes are mapped to preloaded sound-pool
 * ids, vibration events go to the system vibrator or the activity's gesture detector, and commands
 * are sent at once or after a yes/no dialog. It keeps no state of its own.
 */
package app.callback2;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import app.keypad.RemoteControlListener;
import app.popup.DialogBuilder;
import app.settings.listeners.ActionContinuation;
import bolts.Task;
import io.norsafen.R;
import io.norsafen.activity.MainActivity;
import io.norsafen.vo.CarData;
import io.norsafen.vo.WireConfig;

public final class MainActivityCallbacks implements RemoteControlListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaySound(int soundType) {
        // Grouped codes share one sound: 170 to 172 all play the sound stored under key 170, and
        // 500 to 502 the one under key 500. Any other code plays nothing.
        switch (soundType) {
            case 100:
                // Plays at full volume on both channels, priority 1, no loop and normal rate. The
                // Integer cast unboxes the map value, so soundIds must hold an entry for the key,
                // or a null is unboxed and throws.
                this.activity.soundPool.play(
                        (Integer) this.activity.soundIds.get(100),
                        1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 110:
                this.activity.soundPool.play(
                        (Integer) this.activity.soundIds.get(110),
                        1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 170:
            case 171:
            case 172:
                this.activity.soundPool.play(
                        (Integer) this.activity.soundIds.get(170),
                        1.0f, 1.0f, 1, 0, 1.0f);
                break;
            case 500:
            case 501:
            case 502:
                this.activity.soundPool.play(
                        (Integer) this.activity.soundIds.get(500),
                        1.0f, 1.0f, 1, 0, 1.0f);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefreshViewPager() {
        this.activity.updateCarCardVisibility();
    }

    @Override
    public void onRequestRemoteControl(
            CarData carData,
            WireConfig wireConfig,
            String message) {
        // A null message means the command needs no confirmation and is sent straight away;
        // otherwise the message is shown in a yes/no dialog first.
        if (message == null) {
            MainActivity.sendRemoteControlButton(
                    this.activity, carData, wireConfig);
        } else {
            // When the dialog's task succeeds, the continuation runs on the UI thread with the
            // car, the wire config and the value 9.
            DialogBuilder
                    .create(this.activity.getActivity())
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setNegativeButton(R.string.dialog_no)
                    .setPositiveButton(R.string.dialog_yes)
                    .show()
                    .onSuccess(
                            new ActionContinuation(
                                    this, carData, wireConfig, 9),
                            Task.UI_THREAD_EXECUTOR);
        }
    }

    /**
     * Vibrates for 10 milliseconds through the system vibrator service.
     */
    @Override
    public void onVibrate10() {
        ((Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE))
                .vibrate(10L);
    }

    @Override
    public void onVibrateCancel() {
        ((Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE))
                .cancel();
    }

    @Override
    public void onVibrateLong(MotionEvent event) {
        // Does not vibrate here; it only forwards the touch event to the activity's gesture
        // detector.
        this.activity.gestureDetector.onTouchEvent(event);
    }
}
