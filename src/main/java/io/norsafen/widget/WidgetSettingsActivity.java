/*
 * Reads the widget's stored WidgetRo by the widget id in the intent and shows its car and its four
 * press values. The title and each menu row go to a WidgetSettingsClickListener with a code from 0
 * to 4. showSettingDialog starts WidgetSettingsListActivity for a result, passing the widget id,
 * request code, title and current value. onActivityResult rereads the stored WidgetRo rather than
 * the returned intent, then refreshes the rows and redraws the home screen widget.
 */
package io.norsafen.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.ui.binding.VehicleSettingsBinding;
import app.widget.WidgetSettingsBackCallback;
import app.widget.WidgetSettingsClickListener;

import db.CarRepository;

import io.norsafen.realm.WidgetRo;
import io.norsafen.vo.CarData;

/**
 * The settings of one home screen widget: how many times and how long the lock and unlock
 * buttons press the car's key. Each value is chosen on WidgetSettingsListActivity.
 */
public class WidgetSettingsActivity extends BaseActivity {
    public VehicleSettingsBinding binding;
    public int appWidgetId;
    public WidgetRo settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VehicleSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        settings = CarRepository.getWidget(appWidgetId);
        // There is no stored row for this id, which includes the invalid id used when the extra is
        // missing, so the screen closes. The return matters because finish() does not end
        // onCreate, and showSettings would dereference the null settings.
        if (settings == null) {
            finish();
            return;
        }
        getOnBackPressedDispatcher().addCallback(this, new WidgetSettingsBackCallback(this));
        binding.customTitleLayout.onStartImgClickListener(new WidgetSettingsClickListener(this, 0));
        binding.menuLockCount.setOnClickListener(new WidgetSettingsClickListener(this, 1));
        binding.menuLockDuration.setOnClickListener(new WidgetSettingsClickListener(this, 2));
        binding.menuUnlockCount.setOnClickListener(new WidgetSettingsClickListener(this, 3));
        binding.menuUnlockDuration.setOnClickListener(new WidgetSettingsClickListener(this, 4));
        showSettings();
    }

    public void showSettings() {
        // If the bound car is gone, the profile row keeps its layout default while the four press
        // values still show.
        CarData car = CarRepository.getCar(settings.getCarNum());
        if (car != null) {
            binding.menuProfile.setText(car.getCarNumDp());
            binding.menuProfile.setImage(car.getCarPhoto());
        }
        binding.menuLockCount.setContent(String.valueOf(settings.getLockCount()));
        binding.menuLockDuration.setContent(String.valueOf(settings.getLockDuration()));
        binding.menuUnlockCount.setContent(String.valueOf(settings.getUnlockCount()));
        binding.menuUnlockDuration.setContent(String.valueOf(settings.getUnlockDuration()));
    }

    /**
     * Opens the list of values for one setting; requestCode names the setting.
     */
    public void showSettingDialog(int requestCode, int titleId, int currentValue) {
        Intent intent = new Intent(this, WidgetSettingsListActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The request code travels both as an extra and as the result request code.
        // WidgetSettingsListActivity reads the extra to choose counts (4700, 4800) or durations.
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("title", getString(titleId));
        intent.putExtra("value", currentValue);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including a cancel from the back key, where rereading is
        // harmless. A null row leaves the old values on screen and skips the widget redraw.
        WidgetRo stored = CarRepository.getWidget(appWidgetId);
        if (stored != null) {
            settings = stored;
            showSettings();
            AppWidget.updateAppWidget(this, appWidgetId);
        }
    }
}
