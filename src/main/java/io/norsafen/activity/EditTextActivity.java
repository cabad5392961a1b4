/*
 * Shows one text field whose title and hint come from the "TAG_TITLE" extra, prefilled with the
 * "TAG_STRING" extra.
 */
package io.norsafen.activity;

import app.ui.binding.TitleEditBinding;

import android.os.Bundle;

import app.callback2.EditTextClickListener;

import app.base.BaseActivity;

public class EditTextActivity extends BaseActivity {

    private static final int DEFAULT_INDEX = 0;
    public TitleEditBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TitleEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final String title = getIntent().getStringExtra("TAG_TITLE");
        final String value = getIntent().getStringExtra("TAG_STRING");
        binding.customTitleLayout.setTitleText(title);

        // The start image and the end text share EditTextClickListener and are told apart by code:
        // 0 for the start image, 1 for the end text.
        binding.customTitleLayout.onStartImgClickListener(new EditTextClickListener(this,DEFAULT_INDEX));
        binding.customTitleLayout.onEndTextClickListener(new EditTextClickListener(this,1));
        binding.layoutEdit.setHint(title);
        binding.editText.setText(value);

    }
}
