/*
 * Lab screen that shows a lock screen switch taken from the current member's config. Title and
 * button clicks go to ClickListener with codes 0 and 1. The switch's own view gets a
 * MultiActionClickListener with code 2, which receives both the member and its config.
 */
package io.norsafen.activity.lab;

import app.config2.MemberSession;

import android.os.Bundle;

import io.norsafen.vo.Member;

import app.callback2.MultiActionClickListener;

import app.base.BaseActivity;

import app.ui.binding.MenuBinding;

import actions.ClickListener;

public class AchakeyLabActivity extends BaseActivity {
    
    public static final int MODE_DEFAULT = 0;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        final MenuBinding binding = MenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        binding.customTitleLayout.onStartImgClickListener(new ClickListener(this, 0));
        binding.btnRenlaLix.setOnClickListener(new ClickListener(this, 1));
        
        Member member = MemberSession.member();
        Member.MemberConfig memberConfig = member.getMemberConfig();
        
        // The switch is set from the stored value before its click listener is attached.
        binding.menuLockScreen.setChecked(memberConfig.isLockScreen());
        binding.menuLockScreen.getSwitchView().setOnClickListener(new MultiActionClickListener(this, memberConfig, member, 2));
    }
}
