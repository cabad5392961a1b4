/*
 * Sets up the link between the watch app and this app. onCreate registers on the EventBus, and
 * each resume wires the controls to WearSettingClickListener, hides most controls, shows the watch
 * version when WearService has one and reflects the stored WearRo settings before searching for
 * watches. The capability result goes to ActivityCallback with key 20, and action 4129 repeats the
 * search. onActivityResult stores the chosen car in WearRo, and the static setMode methods persist
 * the screen type.
 */
package io.norsafen.activity;

import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;
import app.base.BaseActivity;
import app.callback2.WearSettingClickListener;
import app.settings.listeners.SettingsSwitchClickListener;
import app.ui.binding.WearSettingsBinding;

import callback.ActivityCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.amazonaws.util.StringUtils;

import io.norsafen.R;
import io.norsafen.realm.WearRo;
import io.norsafen.service.WearService;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.CarData;
import io.norsafen.vo.VersionForWear;

import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.gms.wearable.Wearable;

/*
 * 워치와 어플의 연동을 설정하는 화면
 */
public class WearSettingActivity extends BaseActivity {

    /**
     * Intent extra keys and the request code for the car selection screen; onActivityResult reads
     * the chosen car from EXTRA_SELECTED_CAR.
     */
    public static final String EXTRA_FROM_WEAR_SETTING = "fromwearsetting";
    public static final String EXTRA_SELECTED_CAR = "selectedcar";
    public static final int REQUEST_WEAR_CAR_SELECT = 0x0171;

    public WearSettingsBinding binding;

    /**
     * Values stored as the WearRo screen type; any other stored value leaves both mode toggles as
     * they were.
     */
    public static final int SCREEN_TYPE_3BUTTON = 1;
    public static final int SCREEN_TYPE_4BUTTON = 2;

    /**
     * Starts this screen with no extras.
     */
    public static void startActivity(Context c) {
        Intent intent = new Intent(c, WearSettingActivity.class);
        c.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WearSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, mirroring the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        binding.customLayoutTitle.onStartImgClickListener(new WearSettingClickListener(this, 0)); // 타이틀바 뒤로가기
        binding.btnCarSelect.setOnClickListener(new WearSettingClickListener(this, 1));

        binding.btnWearVersion.setOnClickListener(new WearSettingClickListener(this, 2)); // 기기 버전
        binding.btnWearStore.setOnClickListener(new WearSettingClickListener(this, 3)); // 버전 업데이트
        // Each mode has two views with the same key (4 for 3-button, 5 for 4-button), so either
        // one selects that mode.
        binding.mode3Button.setOnClickListener(new WearSettingClickListener(this, 4)); // 3버튼
        binding.btnWearType1.setOnClickListener(new WearSettingClickListener(this, 4));
        binding.mode4Button.setOnClickListener(new WearSettingClickListener(this, 5)); // 4버튼
        binding.btnWearType2.setOnClickListener(new WearSettingClickListener(this, 5));
        binding.btnWearApp.setOnClickListener(new WearSettingClickListener(this, 6));

        // These controls are hidden on every resume; in this class only the version button is
        // shown again, when a version is available.
        binding.btnConnectedCar.setVisibility(View.GONE);
        binding.btnCarSelect.setVisibility(View.GONE);
        binding.btnWearType1.setVisibility(View.GONE);
        binding.btnWearType2.setVisibility(View.GONE);
        binding.btnSwitchWearAppAutoOpen.setVisibility(View.GONE);
        binding.btnWearApp.setVisibility(View.GONE);
        binding.screenLayout.setVisibility(View.GONE);

        // 버전
        VersionForWear versionForWear = WearService.getVersionForWear();
        if (versionForWear != null) {
            binding.btnWearVersion.setText(versionForWear.versionName + " (" + versionForWear.versionCode + ")");
            binding.btnWearVersion.setVisibility(View.VISIBLE);
        } else {
            binding.btnWearVersion.setVisibility(View.GONE);
        }

        // 워치 앱 자동 열기 설정
        // 화면 버튼(3버튼/4버튼) 설정
        WearRo wear = CarRepository.getWear();
        // Without a stored WearRo, the switch and mode toggles keep whatever state they already
        // had.
        if (wear != null) {
            boolean autoOpen = wear.isAutoOpen();
            binding.btnSwitchWearAppAutoOpen.setChecked(autoOpen);
           
            int screenType = wear.getScreenType();
            if (screenType == SCREEN_TYPE_3BUTTON) { // 3 버튼
                binding.mode3Button.setChecked(true);
                binding.mode4Button.setChecked(false);
            } else if (screenType == SCREEN_TYPE_4BUTTON) { // 4 버튼
                binding.mode3Button.setChecked(false);
                binding.mode4Button.setChecked(true);
            }
        }

        findWearDevices();

        // The listener is set on the inner switch view, so taps on the switch itself go to
        // SettingsSwitchClickListener key 10.
        binding.btnSwitchWearAppAutoOpen.getSwitchView().setOnClickListener(new SettingsSwitchClickListener(10));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null) return;
        if (messageEvent.action == 4129) {
            findWearDevices();
        }
    }
    // 앱이 설치된 워치 기기 검색
    public final void findWearDevices() {
        VocLogger.info("ACT_WSA", "ws findWearDevicesWithApp()");
        // The query uses filter value 1, which the Wearable API defines as reachable nodes only.
        // CancellationException is rethrown, while any other synchronous error is only logged so
        // the screen keeps working; asynchronous failures reach the ActivityCallback instead.
        try {
            Wearable.getCapabilityClient(this)
                    .getCapability("achakey_wear", 1)
                    .addOnCompleteListener(new ActivityCallback(this, 20));
        } catch (CancellationException exception) {
            throw exception;
        } catch (Throwable throwable) {

            VocLogger.info("ACT_WSA", "ws Capability request failed to return any results.");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result or one without data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        String selectedCar = data.getStringExtra(EXTRA_SELECTED_CAR);
        if (StringUtils.isBlank(selectedCar)) return;

        // Updates the stored WearRo or creates one with app wear id 1, and the car number is saved
        // either way.
        WearRo wear = CarRepository.getWear();
        if (wear != null) {
            wear.setCarNum(selectedCar);
        } else {
            wear = new WearRo();
            wear.setAppWearId(1);
            wear.setCarNum(selectedCar);
        }
        CarRepository.setWear(wear);

        CarData car = CarRepository.getCar(selectedCar);

        // The label, event 4130 and toast follow only when the car exists in the repository,
        // though the wear record is already saved.
        if (car != null) {
            binding.btnConnectedCar.setText(car.getCarNumDp());
            MessageEvent.post(4130);
            Toast.makeText(this, car.getCarNumDp() + getString(R.string.apply_car), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The toggles change at once, but saving, event 4134, the toast and analytics happen only when
     * a WearRo exists and its type differs. Stored type 2 becomes 1 and posts "type1", while
     * stored type 1 does nothing more.
     */
    public static void setMode3Button(WearSettingActivity a) {
        a.binding.mode3Button.setChecked(true);
        a.binding.mode4Button.setChecked(false);

        WearRo wear = CarRepository.getWear();
        if (wear != null) {
            if (wear.getScreenType() != SCREEN_TYPE_3BUTTON) { // 3 버튼
                wear.setScreenType(SCREEN_TYPE_3BUTTON);
                CarRepository.setWear(wear);
                MessageEvent.post(4134, "type1");
                Toast.makeText(a, R.string.com_msg_setting_3button, Toast.LENGTH_SHORT).show();
                AnalyticsLogger.postLogEvent("check_wearable_button_3", "enable", Boolean.TRUE);
                AnalyticsLogger.postLogEvent("check_wearable_button_4", "enable", Boolean.FALSE);
            }
        }
    }

    /**
     * Mirror of setMode3Button: stored type 1 becomes 2 and posts "type2", and analytics marks
     * button 4 enabled and button 3 disabled.
     */
    public static void setMode4Button(WearSettingActivity a) {
        a.binding.mode3Button.setChecked(false);
        a.binding.mode4Button.setChecked(true);

        WearRo wear = CarRepository.getWear();
        if (wear != null) {
            if (wear.getScreenType() != SCREEN_TYPE_4BUTTON) { // 4 버튼
                wear.setScreenType(SCREEN_TYPE_4BUTTON);
                CarRepository.setWear(wear);
                MessageEvent.post(4134, "type2");
                Toast.makeText(a, R.string.com_msg_setting_4button, Toast.LENGTH_SHORT).show();
                AnalyticsLogger.postLogEvent("check_wearable_button_3", "enable", Boolean.FALSE);
                AnalyticsLogger.postLogEvent("check_wearable_button_4", "enable", Boolean.TRUE);
            }
        }
    }

}
