/*
 * Shows a confirmation screen with three exits: the back gesture, the title bar's start image and
 * the confirm button. Each of them sets RESULT_OK and finishes, so the caller gets RESULT_OK
 * whichever one is used.
 */
package io.norsafen.activity.rental;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import app.base.BaseActivity;
import app.ui.binding.ConfirmBinding;

public class CarLicenseFinishActivity extends BaseActivity {

    public static final int defaultCode = 0;

    public ConfirmBinding binding;

    @Override
    public final void onCreate(Bundle savedIntanceState) {
        super.onCreate(savedIntanceState);

        binding = ConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        OnBackPressedCallback callback = new FinishOnBackPressedCallback(this);
        getOnBackPressedDispatcher().addCallback(this, callback);

        // FinishOnClickListener modes 0 and 1 act the same, so the title image and the confirm
        // button differ only in which view they sit on.
        binding.customTitleLayout.onStartImgClickListener(new FinishOnClickListener(this, 0));

        binding.btnConfirm.setOnClickListener(new FinishOnClickListener(this, 1));
    }
}
