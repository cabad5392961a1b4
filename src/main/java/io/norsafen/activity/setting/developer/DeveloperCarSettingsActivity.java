/*
 * Developer menu for one car. It wires the title back image and five menu entries to a single
 * click-listener class, each with its own code. It then loads the car named by the TAG_CAR_NUM
 * extra.
 */
package io.norsafen.activity.setting.developer;

import app.base.BaseActivity;
import app.base.DeveloperActivity;
import db.CarRepository;
import app.developer.DeveloperCarSettingsClickListener;
import app.ui.binding.DeveloperMenuScreenBinding;

import android.os.Bundle;

import io.norsafen.util.AppUtils;
import io.norsafen.vo.CarData;

public class DeveloperCarSettingsActivity extends DeveloperActivity {

    public static final int NO_FLAGS = 0;

    public DeveloperMenuScreenBinding binding;

    public CarData car;

    public static void startActivity(final BaseActivity activity, final String carNum) {
        AppUtils.startActivityWithExtra(activity, DeveloperCarSettingsActivity.class, "TAG_CAR_NUM", carNum);
    }

// *********************************************************************************************************************
// Lifecycle
// *********************************************************************************************************************

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DeveloperMenuScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The listener gets the activity and a numeric code that tells the entries apart.
        binding.customTitleLayout.onStartImgClickListener(new DeveloperCarSettingsClickListener(this, 0));

        binding.menuFirmwareUpdate.setOnClickListener(new DeveloperCarSettingsClickListener(this, 1));

        binding.menuAchakeyDeveloper.setOnClickListener(new DeveloperCarSettingsClickListener(this, 2));

        binding.menuObdDeveloper.setOnClickListener(new DeveloperCarSettingsClickListener(this, 3));

        binding.menuDeviceCheck.setOnClickListener(new DeveloperCarSettingsClickListener(this, 4));

        binding.btnKeyReorder.setOnClickListener(new DeveloperCarSettingsClickListener(this, 5));

        // Reads the car number passed by startActivity; if the repository has no match, the screen
        // closes at once.
        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) finish();
    }
}
