/*
 * Lets the user confirm withdrawal after ticking three options and typing the required phrase.
 * onCreate inflates the layout, reads the expected phrase, highlights it inside the description
 * and wires the listeners. Typing runs afterTextChanged, which updates the field's error and then
 * the button state. updateConfirmButton recomputes the whole condition each time, so the order in
 * which boxes are ticked and text is typed does not matter.
 */
package io.norsafen.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import app.base.BaseActivity;
import app.ui.binding.OptionsInputBinding;
import app.callback2.CheckedChangeDispatcher;
import app.callback2.WithdrawalClickListener;

import io.norsafen.R;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.TextStyleUtil;

/**
 * Confirmation screen: the confirm button is enabled only when all three checkboxes are ticked and
 * the typed text equals the withdrawal_norsafen string exactly, with case and spaces counting.
 */
public class WithdrawalActivity extends BaseActivity implements TextWatcher {
    public OptionsInputBinding binding;
    public String expectedText;

    public static final int NONE = 0x0;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The error flag passed is true whenever the current text differs from the expected
        // phrase, including while it is only partly typed.
        ClsUtil.isError(getActivity(), binding.layoutInput, binding.editInput, !expectedText.equals(s.toString()), R.string.withdrawal_norsafen_input_error);
        updateConfirmButton();
    }

    public final void updateConfirmButton() {
        binding.btnConfirm.setEnabled(binding.cbOption1.isChecked() && binding.cbOption2.isChecked() && binding.cbOption3.isChecked() && expectedText.equals(binding.editInput.getText().toString()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OptionsInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().setOnClickListener(new WithdrawalClickListener(this, 0));

        // expectedText has to be read before the text watcher is added below, since
        // afterTextChanged and updateConfirmButton compare against it.
        expectedText = getString(R.string.withdrawal_norsafen);
        binding.customTitleLayout.onStartImgClickListener(new WithdrawalClickListener(this, 1));
        binding.btnConfirm.setOnClickListener(new WithdrawalClickListener(this, 2));

        int color = ContextCompat.getColor(getActivity(), R.color.primary_red);

        // Highlights the withdrawal_norsafen phrase inside the description in red, which is the same
        // phrase the user has to type.
        binding.txtDesc.setText(
            TextStyleUtil.changePartialTextStyle(
                getString(R.string.withdrawal_norsafen_desc_text),
                getString(R.string.withdrawal_norsafen),
                color
            )
        );

        // listeners
        binding.editInput.addTextChangedListener(this);
        // Each checkbox gets a CheckedChangeDispatcher bound to this activity with its own index,
        // 0 to 2.
        binding.cbOption1.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));
        binding.cbOption2.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 1));
        binding.cbOption3.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 2));
    }
}
