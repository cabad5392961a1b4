package io.norsafen.activity.driving_history;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import app.aldenex.ui.SettingsClickListener;
import app.base.BaseActivity;
import app.bus.MessageEvent;
import db.CarRepository;
import app.ui.binding.AldeNexBinding;

import io.norsafen.R;
import io.norsafen.util.AppUtils;
import io.norsafen.vo.CarData;

/**
 * Trip record settings of one car: recording on or off, how long records are kept, the default
 * driving purpose, and the way to the record download screen.
 */
public class AldeNexSettingsActivity extends BaseActivity {

    public AldeNexBinding binding;

    public CarData carData;

    public CarData.TripConfig tripConfig;

    public static void startActivity(BaseActivity activity, String carNum) {
        // The screen looks the car up by this number under the key TAG_CAR_NUM.
        AppUtils.startActivityWithExtra(activity, AldeNexSettingsActivity.class, "TAG_CAR_NUM", carNum);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AldeNexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        // Every row reads the car's trip config, so the screen ends when there is none.
        if (carData == null || carData.getTripConfig() == null) {
            // Without a trip config the screen closes before any listener is set.
            finish();
            return;
        }
        tripConfig = carData.getTripConfig();

        binding.customTitleLayout.onStartImgClickListener(new SettingsClickListener(this, 0));
        binding.customTitleLayout.onEndImageClickListener(new SettingsClickListener(this, 1));
        binding.menuAldeNex.getSwitchView().setOnClickListener(new SettingsClickListener(this, 2));
        binding.menuDrivingPeriod.setOnClickListener(new SettingsClickListener(this, 3));
        binding.menuDrivingPurpose.setOnClickListener(new SettingsClickListener(this, 4));
        binding.menuDrivingDownload.setOnClickListener(new SettingsClickListener(this, 5));
        refreshMenus();
    }

    public void onEnableClick(SwitchCompat switchView) {
        // A switch has already toggled when its click listener runs, so isChecked is the new
        // value.
        tripConfig.setDrivingRecord(switchView.isChecked());
        saveTripSettings();
    }

    /**
     * Keeps the changed trip config with the car, shows it and hands it to the service that sends
     * the cars' settings to the server, which gives them back at the next sign-in.
     */
    public void saveTripSettings() {
        // The car is stored first, so the event and the redrawn menus carry the saved config.
        CarRepository.updateCar(carData);
        MessageEvent.post(MessageEvent.ACTION_UPDATE_CAR_CONFIG, carData);
        refreshMenus();
    }

    /**
     * Views are redrawn from tripConfig, so they show what was stored rather than what was tapped.
     */
    private void refreshMenus() {
        binding.menuAldeNex.getSwitchView().setChecked(tripConfig.isDrivingRecord());
        binding.menuDrivingPeriod.setContent(periodName(tripConfig.getRecordPeriodCd()));
        binding.menuDrivingPurpose.setContent(purposeName(tripConfig.getDrivingPurposeCd()));
    }

    /** The labels follow the period sheet: 100 and 200 named, 300 to 500 as 1, 5 and 10 years. */
    private String periodName(String code) {
        if (code == null) {
            return "";
        }
        switch (code) {
            case "100":
                return getString(2131886168);
            case "200":
                return getString(2131887267);
            case "300":
                return "1" + getString(2131886760);
            case "400":
                return "5" + getString(2131886760);
            case "500":
                return "10" + getString(2131886760);
            default:
                return "";
        }
    }

    private String purposeName(String code) {
        if (code == null) {
            return "";
        }
        switch (code) {
            case "100":
                return getString(R.string.driving_history_private);
            case "200":
                return getString(R.string.driving_history_business);
            case "300":
                return getString(R.string.driving_history_commute);
            // Codes other than 100, 200 and 300 show an empty label.
            default:
                return "";
        }
    }
}
