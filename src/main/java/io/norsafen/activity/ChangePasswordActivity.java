/*
 * Changes the member's password through three fields: etFirst and etSecond are sent as the current
 * and new password, and etThird is compared with etSecond. In edit mode, chosen by an intent flag,
 * etFirst is filled from the intent, its input layer is hidden and the title's start image is
 * removed. Each keystroke runs onTextChanged, which sets per-field error states. It enables the
 * save controls only when no layer shows an error, all fields are filled and the first two differ.
 * requestPasswordChange then sends the trimmed values.
 */
package io.norsafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.api.ServerRequests;

import app.base.BaseActivity;

import app.ui.binding.PinInputBinding;

import bolts.Task;

import io.norsafen.util.ClsUtil;

import app.settings.listeners.ContinuationDispatcher;

import ui.ChangePasswordClickListener;
import ui.UsageSaveTask;

public class ChangePasswordActivity extends BaseActivity implements TextWatcher {
    public static final int defaultFlag = 0;
    public boolean isEditMode;
    public PinInputBinding binding;

    /**
     * Both values are trimmed before sending, so surrounding spaces are not part of either
     * password. The reply is handled on the UI thread by ContinuationDispatcher with code 17.
     */
    public final void requestPasswordChange() {
        String curPwd = binding.etFirst.getText().toString().trim();
        String newPwd = binding.etSecond.getText().toString().trim();
        showProgress();

        ServerRequests.requestChangePwd(curPwd, newPwd).continueWith(new ContinuationDispatcher(this, 17), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Empties all three fields and clears each layer's error; onDestroy calls it after the
     * superclass.
     */
    public void notifyErrorClear() {
        binding.etFirst.setText("");
        ClsUtil.isError(getActivity(), binding.layerFirstInput, false, -1);
        binding.etSecond.setText("");
        ClsUtil.isError(getActivity(), binding.layerSecondInput, false, -1);
        binding.etThird.setText("");
        ClsUtil.isError(getActivity(), binding.layerThirdInput, false, -1);
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        binding = PinInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UsageSaveTask backButton = new UsageSaveTask(this);
        getOnBackPressedDispatcher().addCallback(this, backButton);

        binding.getRoot().setOnClickListener(new ChangePasswordClickListener(this, 0));

        // edit mode: the current password comes with the intent and its input is hidden
        Intent icoming = getIntent();
        isEditMode = icoming.getBooleanExtra("TAG_IS_EDIT", false);
        if (isEditMode) {
            binding.etFirst.setText(icoming.getStringExtra("TAG_OBJECT"));
            binding.layerFirstInput.setVisibility(View.GONE);
        }

        // UI 초기화
        binding.customTitleLayout.getStartImageView().setVisibility(isEditMode ? View.GONE : View.VISIBLE);

        binding.customTitleLayout.onStartImgClickListener(new ChangePasswordClickListener(this, 1));
        binding.customTitleLayout.onEndTextClickListener(new ChangePasswordClickListener(this, 2));
        binding.btnConfirm.setOnClickListener(new ChangePasswordClickListener(this, 3));

        binding.customTitleLayout.getEndTextView().setEnabled(false);
        binding.btnConfirm.setEnabled(false);

        binding.etFirst.addTextChangedListener(this);
        binding.etSecond.addTextChangedListener(this);
        binding.etThird.addTextChangedListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        notifyErrorClear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence str, int start, int before, int count) {
        // The first field is checked with isValidDebugMode, the other two with isValidPwd.
        boolean isError = !ClsUtil.isValidDebugMode(str.toString());
        boolean bool = !(ClsUtil.isValidPwd(str.toString()));
        String f = binding.etFirst.getText().toString();
        String s = binding.etSecond.getText().toString();

        // The changed field is found by comparing the hash code of each field's text with the
        // sequence passed in. The first, second and third fields are tested in that order.
        if (binding.etFirst.getText().hashCode() == str.hashCode()) {
            ClsUtil.isError(getActivity(), binding.layerFirstInput, isError, 2131886927);
        } else if (binding.etSecond.getText().hashCode() == str.hashCode() || binding.etThird.getText().hashCode() == str.hashCode()) {
            boolean equal = (ClsUtil.isEmpty(f) || ClsUtil.isEmpty(s)) ? false : (f.equals(s));
            // When the first two fields hold the same non-empty text, the second layer is flagged
            // and the third layer's state is left untouched.
            if (!ClsUtil.isEmpty(f) && !ClsUtil.isEmpty(s) && f.equals(s))
                ClsUtil.isError(getActivity(), binding.layerSecondInput, equal, 2131886602);
            else {
                if (binding.etSecond.getText().hashCode() == str.hashCode())
                    ClsUtil.isError(getActivity(), binding.layerSecondInput, bool, 2131886927);
                else if ((binding.etThird.getText().hashCode() == str.hashCode()))
                    ClsUtil.isError(getActivity(), binding.layerThirdInput, bool, 2131886927);

                // The mismatch check between the second and third fields runs only once both pass
                // isValidPwd. Until then a half-typed confirmation keeps the format error rather
                // than the mismatch error.
                if (ClsUtil.isValidPwd(binding.etSecond.getText().toString()) && ClsUtil.isValidPwd(binding.etThird.getText().toString())) {
                    bool = binding.etSecond.getText().toString().equals(binding.etThird.getText().toString()) ? false : true;
                    ClsUtil.isError(getActivity(), binding.layerThirdInput, bool, 2131886926);
                }
            }
        }

        // Any visible error or any empty field blocks saving.
        boolean btnBool = (binding.layerFirstInput.isErrorEnabled() || binding.layerSecondInput.isErrorEnabled() || binding.layerThirdInput.isErrorEnabled()
                || binding.etFirst.getText().toString().isEmpty()
                || binding.etSecond.getText().toString().isEmpty()
                || binding.etThird.getText().toString().isEmpty()) ? false : true;

        // Saving also stays blocked while the first and second fields match, for example both
        // "abc12345".
        boolean isSame = f.equals(s);

        binding.customTitleLayout.getEndTextView().setEnabled(btnBool && !isSame);
        binding.btnConfirm.setEnabled(btnBool && !isSame);
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
