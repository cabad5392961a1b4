/*
 * Lets the member edit their first and last name. onResume fills both fields from the session
 * member and then attaches the text watcher. onTextChanged enables the title's end text and the
 * confirm button only while both fields are non-empty. requestNameChange sends both names with the
 * member's token and hands them to ChangeNameCallback for the reply.
 */
package io.norsafen.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.api.ServerRequests;

import app.base.BaseActivity;

import app.ui.binding.NameEditBinding;

import app.bus.VocLogger;

import io.norsafen.vo.Member;

import app.config2.MemberSession;

import app.callback2.ChangeNameCallback;
import app.callback2.ChangeNameClickListener;

public class ChangeNameActivity extends BaseActivity implements TextWatcher {
    public static final int defaultFlag = 0;
    public Member member;
    public NameEditBinding binding;

    /**
     * Depends on member, which is set in onResume, so it must not run before the screen has
     * resumed.
     */
    public final void requestNameChange() {
        String f = binding.editFirstName.getText().toString();
        String l = binding.editLastName.getText().toString();
        VocLogger.info("ACT_ChangeName", "requestChangeName");

        showProgress();
        ServerRequests.requestChangeName(member.getToken(), f, l, new ChangeNameCallback(this, f, l));
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        binding = NameEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().setOnClickListener(new ChangeNameClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // UI 초기화
        binding.customTitleLayout.getEndTextView().setVisibility(View.VISIBLE);
        // Both save controls start disabled, so an unchanged name cannot be submitted until a
        // field is edited.
        binding.customTitleLayout.getEndTextView().setEnabled(false);
        binding.btnConfirm.setEnabled(false);

        binding.customTitleLayout.onStartImgClickListener(new ChangeNameClickListener(this, 1));
        binding.customTitleLayout.onEndTextClickListener(new ChangeNameClickListener(this, 2));
        binding.btnConfirm.setOnClickListener(new ChangeNameClickListener(this, 3));

        // bind 멤버 이름
        member = MemberSession.member();
        binding.editFirstName.setText(member.getFirstName());
        binding.editFirstName.requestFocus(binding.editFirstName.getText().length());
        binding.editLastName.setText(member.getLastName());

        // Watchers are attached after the fields are filled, so filling them does not trigger
        // onTextChanged.
        binding.editFirstName.addTextChangedListener(this);
        binding.editLastName.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, first name "Min" with an empty last name disables both controls.
        boolean bool = binding.editFirstName.getText().length() == 0
                || binding.editLastName.getText().length() == 0 ? false : true;

        binding.customTitleLayout.getEndTextView().setEnabled(bool);
        binding.btnConfirm.setEnabled(bool);
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
