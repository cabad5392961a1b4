/*
 * Offers preset unlock and lock threshold pairs for a car's key, plus a way into the advanced
 * screen. onResume wires the title and seven buttons, reloads the car, picks threshold tables by
 * product id and ticks the button whose preset matches the stored pair. onItemClick opens
 * AutoThreshAdvancedActivity for index 5. Otherwise it applies preset 0 to 4: it writes both
 * thresholds into the config, saves the car, sends a config request, posts an event, logs to
 * analytics and closes.
 */
package io.norsafen.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.ui.binding.ButtonGridBinding;
import app.bus.MessageEvent;
import db.CarRepository;
import app.settings.listeners.ThreshClickListener;

import io.norsafen.R;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.CarData;
import io.norsafen.vo.NodeConfig;

import java.util.ArrayList;
import java.util.List;

public class AutoThreshActivity extends BaseActivity {
    public static final int REQUEST_CODE=0;

    public ButtonGridBinding binding;
    public CarData car;
    public int[] lockThresholds;
    public int[] unlockThresholds;
    public NodeConfig nodeConfig;
    /**
     * Set in onResume from the key's product id; it decides both the hidden buttons and which
     * threshold tables are loaded.
     */
    public boolean isProductType02=false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ButtonGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    public void onItemClick(int buttonNum) {
        // Index 5 only opens the advanced screen and leaves the config alone. Other indexes are
        // expected in 0 to 4, matching the preset names below and the five table entries.
        if (buttonNum==5) {
            Intent intent = new Intent(this, AutoThreshAdvancedActivity.class);
            intent.putExtra("TAG_CAR_NUM", car.getCarNum());
            startActivity(intent);
        } else {
            nodeConfig.setUnlockThresh(unlockThresholds[buttonNum]);
            nodeConfig.setLockThresh(lockThresholds[buttonNum]);

            // The config is changed before saving, the request and the event, so each of them gets
            // the car carrying the new pair.
            CarRepository.updateCar(car);
            ALinkUtils.SmartKeyUtils.configReq(car);
            MessageEvent.post(4128, car);

            // Analytics records the preset name together with the exact pair applied.
            Bundle bundle = new Bundle();
            switch (buttonNum) {
                case 0: bundle.putString("preset", "closer"); break;
                case 1: bundle.putString("preset", "close"); break;
                case 2: bundle.putString("preset", "moderate"); break;
                case 3: bundle.putString("preset", "little_far"); break;
                case 4: bundle.putString("preset", "far"); break;
            }
            bundle.putInt("unlock_threshold", unlockThresholds[buttonNum]);
            bundle.putInt("lock_threshold", lockThresholds[buttonNum]);
            AnalyticsLogger.postLogEvent("switch_vehicle_setting_auto_t", bundle);

            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Listeners are rebuilt on each resume. The button order here matches the items list
        // below, so list index i is the button marked when preset i matches.
        binding.customTitleLayout.onStartImgClickListener(new ThreshClickListener(this, 0));

        binding.btn1.setOnClickListener(new ThreshClickListener(this, 1));
        binding.btn2.setOnClickListener(new ThreshClickListener(this, 2));
        binding.btn3.setOnClickListener(new ThreshClickListener(this, 3));
        binding.btn4.setOnClickListener(new ThreshClickListener(this, 4));
        binding.btn5.setOnClickListener(new ThreshClickListener(this, 5));
        binding.btn6.setOnClickListener(new ThreshClickListener(this, 6));
        binding.btn61.setOnClickListener(new ThreshClickListener(this, 7));

        List<TextView> items = new ArrayList<>();
        items.add(binding.btn1);
        items.add(binding.btn2);
        items.add(binding.btn3);
        items.add(binding.btn4);
        items.add(binding.btn5);
        items.add(binding.btn6);
        items.add(binding.btn61);

        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) {
            finish();
            return;
        }
        if (car.getAchakeyNode()!=null && car.getAchakeyNode().getDeviceProductId().equalsIgnoreCase("02")) {
            isProductType02 = true;
        }

        nodeConfig = car.getAchakeyDeviceConfig();

        // Product 02 hides the first and fourth buttons.
        if (isProductType02) {
            binding.btn1.setVisibility(View.GONE);
            binding.btn4.setVisibility(View.GONE);
        } else {
            binding.btn1.setVisibility(View.VISIBLE);
            binding.btn4.setVisibility(View.VISIBLE);
        }

        if (isProductType02) {
            lockThresholds = getResources().getIntArray(R.array.lock_threshold_new);
            unlockThresholds = getResources().getIntArray(R.array.unlock_threshold_new);
        } else {
            lockThresholds = getResources().getIntArray(R.array.lock_threshold);
            unlockThresholds = getResources().getIntArray(R.array.unlock_threshold);
        }

        int unlockThresh=nodeConfig.getUnlockThresh();
        int lockThresh=nodeConfig.getLockThresh();
        int idx;
        // Same matching as the door settings screen: the first index 0 to 4 whose pair matches
        // both tables, or 5 when none does. Example: a stored pair equal to entry 3 of both tables
        // marks btn4. With no match, btn6 at list index 5 gets the check, and btn61 at index 6 is
        // never marked.
        for (idx=0; idx<5; idx++) {
            if (unlockThresh!=unlockThresholds[idx] || lockThresh!=lockThresholds[idx]) continue;
            break;
        }
        TextView view;
        for (int i=0; i<items.size(); i++) {
            view = items.get(i);
            // Every button is set one way or the other, so a mark left from an earlier resume is
            // cleared.
            if (i==idx) {
                view.setSelected(true);
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check_18dp, 0);
            } else {
                view.setSelected(false);
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }
}
