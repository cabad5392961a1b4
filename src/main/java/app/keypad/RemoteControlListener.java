/*
 * Callbacks a remote-control screen raises for vibration, sound playback, view pager refresh, and
 * a remote-control request carrying car data, wire config and a MAC address string.
 */
package app.keypad;

import android.view.MotionEvent;

import io.norsafen.vo.CarData;
import io.norsafen.vo.WireConfig;

public interface RemoteControlListener {
    void onVibrateLong(MotionEvent event);

    void onVibrate10();

    void onVibrateCancel();

    void onRefreshViewPager();

    void onPlaySound(int soundId);

    void onRequestRemoteControl(CarData carData, WireConfig config, String macAddr);
}
