/*
 * Intercepts back navigation on the auto-door settings screen and, if the seek bar has moved,
 * saves the key power-on delay before closing. The delay goes into the node config, the car is
 * stored and sent, an event is posted and analytics are logged, then the screen finishes.
 */
package app.settings.listeners;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import app.bus.MessageEvent;
import db.CarRepository;
import io.norsafen.activity.setting.AutoDoorSettingsActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;

public final class AutoDoorBackPressedCallback extends OnBackPressedCallback {
    public final AutoDoorSettingsActivity activity;

    public AutoDoorBackPressedCallback(AutoDoorSettingsActivity activity) {
        // Passing true enables the callback at once, so it handles back presses while registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // 1. finish() 호출 전 실행되어야 할 키 파워 온 딜레이 로직
        if (this.activity.delayInitialized) {
            int delay = this.activity.keyPowerDelay;

            // A delay outside 0 to 100 throws here, so finish() below is not reached.
            if (delay < 0 || delay > 100) {
                throw new IllegalArgumentException("Value must be between 0 and 100");
            }

            // Integer division truncates: a delay of 57 gives 57/10=5, 5*10=50, 50/10=5.
            int processedValue = (delay / 10) * 10 / 10;
            this.activity.nodeConfig.setKeyPowerOnDelay(processedValue);

            // DB 업데이트
            CarRepository.updateCar(this.activity.car);

            ALinkUtils.SmartKeyUtils.configReq(this.activity.car);

            // 이벤트 전송
            MessageEvent.post(4128, this.activity.car);

            Bundle bundle = new Bundle();
            bundle.putString("preset", "advanced");
            bundle.putInt("key_power_delay", this.activity.keyPowerDelay);
            AnalyticsLogger.postLogEvent("switch_vehicle_setting_auto_t", bundle);
        }

        // 2. finish() 호출
        this.activity.finish();
    }

}
