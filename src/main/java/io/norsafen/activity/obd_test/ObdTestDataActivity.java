package io.norsafen.activity.obd_test;

import android.os.Bundle;

import app.base.BaseActivity;
import db.CarRepository;
import app.callback2.MultiActionClickListener2;
import app.ui.binding.LogBinding;

import io.norsafen.util.AppUtils;
import io.norsafen.vo.CarData;

/**
 * Developer screen for the OBD test data of one car, opened from the developer OBD menu; it
 * closes itself when the car can't be found.
 */
public class ObdTestDataActivity extends BaseActivity {

    public LogBinding binding;

    public CarData carData;

    public static void startActivity(BaseActivity activity, String carNum) {
        AppUtils.startActivityWithExtra(activity, ObdTestDataActivity.class, "TAG_CAR_NUM", carNum);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The key must match the one startActivity puts the car number under.
        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (carData == null) {
            finish();
            return;
        }
        // Wired only once the car is found, so a screen that closes at once gets no handler.
        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 22));
    }
}
