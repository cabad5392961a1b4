/*
 * Builds the app settings screen from the signed-in member held by MemberSession and from stored
 * preferences. Three AppSettingsClickListener instances, told apart by index 0 to 2, handle the
 * title's start image, the low battery switch and the wear setting row. The auto-sort switch gets
 * a SettingsSwitchClickListener instead.
 */
package io.norsafen.activity.setting;

import android.os.Bundle;

import app.base.BaseActivity;
import app.ui.binding.SettingsBinding;
import app.settings.listeners.AppSettingsClickListener;
import app.settings.listeners.SettingsSwitchClickListener;
import app.config2.MemberSession;

import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Member;

public class AppSettingsActivity extends BaseActivity {
    public static final int REQUEST_CODE=0;

    public SettingsBinding binding;
    public Member member;
    public Member.MemberConfig memberConfig;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        member = MemberSession.member();
        memberConfig = member.getMemberConfig();

        binding.customTitleLayout.onStartImgClickListener(new AppSettingsClickListener(this, 0));
        binding.mvLowBattery.getSwitchView().setOnClickListener(new AppSettingsClickListener(this, 1));
        binding.mvAutoSortCar.getSwitchView().setOnClickListener(new SettingsSwitchClickListener(0));
        binding.mvWearSettingBeta.setOnClickListener(new AppSettingsClickListener(this, 2));


        // Auto-sort defaults to on when the preference was never saved, while the low battery
        // state comes from the member config rather than preferences.
        boolean isShow = PreferenceStore.getBoolean("TAG_CAR_AUTO_SORT", true);
        binding.mvAutoSortCar.getSwitchView().setChecked(isShow);
        binding.mvLowBattery.getSwitchView().setChecked(memberConfig.isLowPower());
    }
}
