/*
 * Shows the automatic door settings for one car and sends each option row to one shared
 * AutoDoorClickListener. onCreate sets up the view, back handling and title buttons, and
 * TAG_IS_MAIN decides whether the end text and bottom bar appear. onResume reloads the car and its
 * key config each time the screen returns, so edits made elsewhere appear. refreshMenus then fills
 * each row from that config, and developers also get a key power delay slider.
 */
package io.norsafen.activity.setting;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.ui.binding.ActivityAutoDoorSettingsBinding;
import db.CarRepository;
import app.settings.listeners.AutoDoorBackPressedCallback;
import app.settings.listeners.AutoDoorClickListener;
import app.settings.listeners.AutoDoorSeekBarListener;
import app.settings.listeners.AutoDoorSettingsClickListener;
import app.config2.MemberSession;

import io.norsafen.R;
import io.norsafen.util.AppUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.view.MenuOptionView;
import io.norsafen.vo.CarData;
import io.norsafen.vo.NodeConfig;

public class AutoDoorSettingsActivity extends BaseActivity {
    public static final int REQUEST_CODE=0;

    public ActivityAutoDoorSettingsBinding binding;
    public CarData car;
    public NodeConfig nodeConfig;

    /**
     * Guards the one-time slider setup in refreshMenus; while it is false, each refresh re-reads
     * the delay from nodeConfig.
     */
    public boolean delayInitialized=false;
    /**
     * Slider position from 0 to 100, derived as the config's key power on delay times ten.
     */
    public int keyPowerDelay;

    /**
     * One listener instance serves every menu row, so it has to tell rows apart by the clicked
     * view.
     */
    public final AutoDoorClickListener menuClickListener = new AutoDoorClickListener(this);

    public static void startActivity(BaseActivity activity, String carNum) {
        AppUtils.startActivityWithExtra(activity, AutoDoorSettingsActivity.class, "TAG_CAR_NUM", carNum);
    }

    public final void refreshMenus() {
        binding.menuThreshSettings.setOnClickListener(menuClickListener);
        binding.menuLockCount.setOnClickListener(menuClickListener);
        binding.menuLockDuration.setOnClickListener(menuClickListener);
        binding.menuUnlockCount.setOnClickListener(menuClickListener);
        binding.menuUnlockDuration.setOnClickListener(menuClickListener);
        binding.btnDontShowAgain.setOnClickListener(menuClickListener);
        binding.menuReset.setOnClickListener(menuClickListener);


        binding.menuProfile.setImage(car.getCarPhoto(), R.drawable.ic_account);
        binding.menuProfile.setContent(ClsUtil.getCarOwnerTypeWithCarNumberString(getActivity(), car));
        binding.menuProfile.setSubContent(car.toInfoString());

        MenuOptionView menuThreshSettings = binding.menuThreshSettings;
        String[] thresholdTitles = getResources().getStringArray(R.array.auto_thresholds);
        int[] lockThreshVals;
        int[] unlockThreshVals;
        // Product id 02 selects the alternate threshold tables; a missing key node falls back to
        // the default ones.
        if (car.getAchakeyNode()!=null && car.getAchakeyNode().getDeviceProductId().equalsIgnoreCase("02")) {
            lockThreshVals = getResources().getIntArray(R.array.lock_threshold_new);
            unlockThreshVals = getResources().getIntArray(R.array.unlock_threshold_new);
        } else {
            lockThreshVals = getResources().getIntArray(R.array.lock_threshold);
            unlockThreshVals = getResources().getIntArray(R.array.unlock_threshold);
        }
        int unlockThresh=nodeConfig.getUnlockThresh();
        int lockThresh=nodeConfig.getLockThresh();
        int idx;
        // Finds the first preset whose unlock and lock values both match the config. Example: if
        // the config equals entry 2 in both tables, the loop breaks at idx 2 and title 2 is shown.
        // With no match idx ends at 5, so thresholdTitles needs a sixth entry, and both value
        // arrays need at least five.
        for (idx=0; idx<5; idx++) {
            if (unlockThresh!=unlockThreshVals[idx] || lockThresh!=lockThreshVals[idx]) continue;
            break;
        }
        menuThreshSettings.setContent(thresholdTitles[idx]);

        binding.menuUnlockCount.setContent(nodeConfig.toUnLockCountString(getActivity()));
        binding.menuUnlockDuration.setContent(nodeConfig.toUnLockDurationString(getActivity()));
        binding.menuLockCount.setContent(nodeConfig.toLockCountString(getActivity()));
        binding.menuLockDuration.setContent(nodeConfig.toLockDurationString(getActivity()));

        boolean isDeveloper = MemberSession.member().isDeveloper();
        // Membership is re-read from the session on every refresh, so the delay block follows the
        // current member.
        binding.layoutKeyPowerDelay.setVisibility(isDeveloper ? View.VISIBLE : View.GONE);
        if (isDeveloper) {
            if (!delayInitialized) {
                // A null delay counts as 0. Example: a stored delay of 3 gives progress 30 on the
                // 0 to 100 slider, and the label reads 300ms.
                keyPowerDelay = nodeConfig.getKeyPowerOnDelay()==null ? 0 : nodeConfig.getKeyPowerOnDelay()*10;
                binding.tvKeyPowerDelay.setText((keyPowerDelay*10)+"ms");
                binding.sbKeyPowerDelay.setMax(100);
                binding.sbKeyPowerDelay.setProgress(keyPowerDelay);
                binding.sbKeyPowerDelay.setOnSeekBarChangeListener(new AutoDoorSeekBarListener(this));
                binding.layoutKeyPowerDelay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ActivityAutoDoorSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AutoDoorBackPressedCallback callback = new AutoDoorBackPressedCallback(this);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the screen is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, callback);

        binding.customTitleLayout.onStartImgClickListener(new AutoDoorSettingsClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new AutoDoorSettingsClickListener(this, 1));

        boolean isMain = getIntent().getBooleanExtra("TAG_IS_MAIN", false);
        binding.customTitleLayout.getEndTextView().setVisibility(isMain ? View.VISIBLE : View.GONE);
        binding.llBottom.setVisibility(isMain ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume rather than in onCreate, so car and nodeConfig are fresh before
        // refreshMenus reads them; if either is missing, the screen closes.
        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) {
            finish();
            return;
        }
        nodeConfig = car.getAchakeyDeviceConfig();
        if (nodeConfig==null) {
            finish();
            return;
        }

        refreshMenus();
    }
}
