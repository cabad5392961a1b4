/*
 * Click handler for a battery key-button layout. An action code fixed at construction picks which
 * MainCarActionListener callback fires with the layout's current CarData. Action 0 picks between
 * onAutoDoorSetting and onAutoDoorSettingGo from the car's auto-lock flag and a stored preference.
 * Action 1 calls onPauseDisable, and any other code calls onAchakeyReadMore. Each branch reads the
 * listener from the layout at click time and skips the call when it is null.
 */
package app.keypad;

import android.view.View;

import app.callback2.MainCarActionListener;
import io.norsafen.util.PreferenceStore;
import io.norsafen.view.ALinkKeyButtonBatteryLayout;
import io.norsafen.vo.CarData;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryLayoutClickListener implements View.OnClickListener {
    public final ALinkKeyButtonBatteryLayout layout;
    public final int action;

    public BatteryLayoutClickListener(ALinkKeyButtonBatteryLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ALinkKeyButtonBatteryLayout layout = this.layout;

        switch (action) {
            case 0: {
                CarData carData = layout.getCarData();

                // With no CarData, action 0 does nothing at all.
                if (carData != null) {
                    if (carData.isAutoDoorLock()) {
                        // The listener is cast to MainCarActionListener, so a ButtonActionListener
                        // of any other type makes the click throw ClassCastException.
                        ButtonActionListener listener = layout.getIUtilBtnListener();

                        if (listener != null)
                            ((MainCarActionListener) listener).onAutoDoorSetting(carData);

                    } else if (PreferenceStore.getBooleanValue(
                            layout.getContext(), "TAG_AUTO_DOOR_NOTIFY", false)) {
                        ButtonActionListener listener = layout.getIUtilBtnListener();

                        if (listener != null)
                            ((MainCarActionListener) listener).onAutoDoorSetting(carData);

                    } else {
                        // Reached when auto-lock is off and TAG_AUTO_DOOR_NOTIFY is false or
                        // unset, since the preference lookup defaults to false.
                        ButtonActionListener listener = layout.getIUtilBtnListener();

                        if (listener != null)
                            ((MainCarActionListener) listener).onAutoDoorSettingGo(carData);
                    }
                }
                break;
            }
            case 1: {
                ButtonActionListener listener = layout.getIUtilBtnListener();

                if (listener != null) {
                    CarData carData = layout.getCarData();
                    // Unlike action 0, CarData is not checked beforehand, so checkNotNull throws
                    // NullPointerException when a listener is set but the layout has no CarData.
                    Intrinsics.checkNotNull(carData);
                    ((MainCarActionListener)listener).onPauseDisable(carData);
                }
                break;
            }
            default: {
                // The default branch checks CarData before the listener, then reads it again for
                // the call.
                if (layout.getCarData() != null) {
                    ButtonActionListener listener = layout.getIUtilBtnListener();

                    if (listener != null) {
                        CarData carData = layout.getCarData();
                        Intrinsics.checkNotNull(carData);
                        ((MainCarActionListener)listener).onAchakeyReadMore(carData);
                    }
                }
            }
        }

    }
}
