/*
 * Lets the user set unlock and lock thresholds directly with two seek bars for one car's key
 * config. onCreate loads the pair, and unless the TAG_AUTODOOR_NOLIMIT preference is set it keeps
 * lock from being below unlock. It then shows both values, and the seek listeners receive that
 * flag. saveAndFinish writes, stores, requests and logs only when changed is true, then closes
 * either way.
 */
package io.norsafen.activity.setting;

import android.os.Bundle;

import app.base.BaseActivity;
import app.ui.binding.LockSettingsBinding;
import app.bus.MessageEvent;
import db.CarRepository;
import app.settings.listeners.ActionClickListener;
import app.settings.listeners.BackPressCallback;
import app.settings.listeners.LockSeekListener;
import app.settings.listeners.ThreshSeekListener;

import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.NodeConfig;

public class AutoThreshAdvancedActivity extends BaseActivity {
    public static final int REQUEST_CODE=0;

    public LockSettingsBinding binding;
    public CarData car;
    public NodeConfig nodeConfig;

    public int unlockThresh;
    public int lockThresh;
    public boolean changed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = LockSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BackPressCallback callback = new BackPressCallback(this);
        this.getOnBackPressedDispatcher().addCallback(this, callback);

        binding.customTitleLayout.onStartImgClickListener(new ActionClickListener(this, 1));

        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) {
            finish();
            return;
        }
        nodeConfig = car.getAchakeyDeviceConfig();
        unlockThresh = nodeConfig.getUnlockThresh();
        lockThresh = nodeConfig.getLockThresh();

        boolean unlimited = PreferenceStore.getBoolean("TAG_AUTODOOR_NOLIMIT", false);
        // Example: unlock 80 and lock 70 become 80 and 80. The clamp updates nodeConfig in memory
        // only; it is saved only if saveAndFinish finds changed set.
        if (!unlimited && lockThresh<unlockThresh) {
            lockThresh=unlockThresh;
            nodeConfig.setLockThresh(unlockThresh);
        }

        binding.tvUnlockValue.setText(unlockThresh+"");
        binding.tvLockValue.setText(lockThresh+"");

        // Progress is the threshold minus 60, so 60 maps to 0, 95 to 35 and 72 to 12.
        binding.sbUnlock.setMax(35);            // 60~95 -> 0~35
        binding.sbUnlock.setProgress(unlockThresh-60);
        binding.sbUnlock.setOnSeekBarChangeListener(new ThreshSeekListener(this, unlimited));

        binding.sbLock.setMax(35);            // 60~95 -> 0~35
        binding.sbLock.setProgress(lockThresh-60);
        binding.sbLock.setOnSeekBarChangeListener(new LockSeekListener(this, unlimited));
    }


    /**
     * With changed false nothing is written or logged, so a visit with no edit leaves the stored
     * car untouched and sends no request.
     */
    public final void saveAndFinish() {
        if (changed) {
            nodeConfig.setUnlockThresh(unlockThresh);
            nodeConfig.setLockThresh(lockThresh);

            CarRepository.updateCar(car);
            ALinkUtils.SmartKeyUtils.configReq(car);
            MessageEvent.post(4128, car);

            Bundle bundle = new Bundle();
            // Logged under the same event name as the presets, with preset set to advanced to tell
            // them apart.
            bundle.putString("preset", "advanced");
            bundle.putInt("unlock_threshold", unlockThresh);
            bundle.putInt("lock_threshold", lockThresh);
            AnalyticsLogger.postLogEvent("switch_vehicle_setting_auto_t", bundle);
        }
        finish();
    }
}
