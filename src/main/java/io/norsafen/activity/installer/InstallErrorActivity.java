/*
 * Shows an install error screen with two actions. The title's back image and the install-home
 * button each go to ErrorClickListener, with index 0 and index 1.
 */
package io.norsafen.activity.installer;

import app.base.BaseActivity;
import app.ui.binding.InstallHomeBinding;
import app.install.callback.ErrorClickListener;

import android.os.Bundle;

public class InstallErrorActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public InstallHomeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InstallHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customTitleLayout.onStartImgClickListener(new ErrorClickListener(this, 0));
        binding.btnInstallHome.setOnClickListener(new ErrorClickListener(this, 1));
    }
}
