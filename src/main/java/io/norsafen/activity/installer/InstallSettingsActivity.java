/*
 * Shows the firmware-update switch, whose starting state comes from the
 * "TAG_INSTALL_FIRMWARE_UPDATE" preference (true when unset), and sends switch clicks to
 * SettingsSwitchClickListener with flag 11.
 */
package io.norsafen.activity.installer;

import app.settings.listeners.SettingsSwitchClickListener;

import app.ui.binding.FirmwareUpdateBinding;

import android.os.Bundle;

import io.norsafen.util.PreferenceStore;

import app.callback2.MultiActionClickListener2;

import app.base.BaseActivity;

public class InstallSettingsActivity extends BaseActivity {
    public static final int ZERO_CODE = 0x00;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirmwareUpdateBinding binding = FirmwareUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 22));
        binding.menuFirmwareUpdate.getSwitchView().setOnClickListener(new SettingsSwitchClickListener(11));

        // setChecked does not call an OnClickListener, so showing the stored value does not
        // trigger the click handler attached above.
        binding.menuFirmwareUpdate.getSwitchView().setChecked(
                PreferenceStore.getBoolean("TAG_INSTALL_FIRMWARE_UPDATE", true)
        );
    }
}
