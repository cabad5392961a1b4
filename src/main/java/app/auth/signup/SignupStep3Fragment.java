/*
 * Collects an account id and a password entered twice, and copies them into accountInfo whenever
 * the next button ends up enabled. If the activity's SignupRequest already holds an email, the id
 * is filled from it and locked. Otherwise it is typed and checked as an email. Text watchers set
 * error states on the input layouts, and updateNextButtonState turns those errors and emptiness
 * into the button state.
 */
package app.auth.signup;

import app.ui.binding.PasswordSetupBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.norsafen.R;
import io.norsafen.activity.auth.signup.SignupActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.Account;
import io.norsafen.vo.SignupRequest;

import lombok.Setter;

import app.install.BaseBindingFragment;
import app.alink.ItemClickListener;

public class SignupStep3Fragment extends BaseBindingFragment<PasswordSetupBinding>
        implements TextWatcher, View.OnClickListener {

    @Setter public ItemClickListener presenter;

    /**
     * Updated only while next is enabled, so after an edit disables it, this still holds the last
     * valid pair.
     */
    public final Account accountInfo = new Account();

    public Account getAccountInfo() {
        return accountInfo;
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return PasswordSetupBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupViews();
        return view;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Runs setupViews again on each resume, so the id field follows the request's current
        // email.
        setupViews();
    }

    public final void setupViews() {
        binding.customTitleLayout.onStartImgClickListener(this);
        binding.btnNextStep3.setOnClickListener(this);

        SignupRequest signupRequest = ((SignupActivity) getActivity()).getSignupRequest();
        // In this branch no watcher is added to the id field, and focus goes straight to the
        // password.
        if (!ClsUtil.isEmpty(signupRequest.getEmailAddress())) {
            binding.editId.setText(signupRequest.getEmailAddress());
            binding.editId.setEnabled(false);
            binding.editPassword.requestFocus();
        } else {
            binding.editId.addTextChangedListener(this);
            binding.editId.setEnabled(true);
            binding.editId.requestFocus();
        }
        binding.editPassword.addTextChangedListener(this);
        binding.editPasswordConfirm.addTextChangedListener(this);

        updateNextButtonState();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (binding.editId.getText().hashCode() == s.hashCode()) {
            boolean error = !ClsUtil.isValidEmail(s.toString());
            ClsUtil.isError(getActivity(), binding.layoutId, error, R.string.empty_email_address);
        } else if (binding.editPassword.getText().hashCode() == s.hashCode() ||
                binding.editPasswordConfirm.getText().hashCode() == s.hashCode()) {
            // Both password fields use the same validity rule and the same empty_pwd_confirm
            // message.
            boolean error = !ClsUtil.isValidPwd(s.toString());
            if (binding.editPassword.getText().hashCode() == s.hashCode()) {
                ClsUtil.isError(getActivity(), binding.layoutPassword, error, R.string.empty_pwd_confirm);
            } else if (binding.editPasswordConfirm.getText().hashCode() == s.hashCode()) {
                ClsUtil.isError(getActivity(), binding.layoutPasswordConfirm, error, R.string.empty_pwd_confirm);
            }

            // Once both passwords are valid, check that they match
            boolean isValid1 = ClsUtil.isValidPwd(this.binding.editPassword.getText().toString());
            boolean isValid2 = ClsUtil.isValidPwd(this.binding.editPasswordConfirm.getText().toString());
            if (isValid1 && isValid2) {
                // A mismatch is reported only on the first field's layout and only when both are
                // valid, which keeps next disabled through layoutPassword.
                boolean error2 = !this.binding.editPassword.getText().toString().equals(this.binding.editPasswordConfirm.getText().toString());
                ClsUtil.isError(getActivity(), this.binding.layoutPassword, error2, R.string.empty_pwd_not_match);
            }
        }
        updateNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public final void updateNextButtonState() {
        // The error flags are whatever the watchers last set; the emptiness checks cover fields
        // that were never edited.
        binding.btnNextStep3.setEnabled(
                !binding.layoutId.isErrorEnabled() &&
                        !binding.layoutPassword.isErrorEnabled() &&
                        !binding.layoutPasswordConfirm.isErrorEnabled() &&
                        !binding.editId.getText().toString().isEmpty() &&
                        !binding.editPassword.getText().toString().isEmpty() &&
                        !binding.editPasswordConfirm.getText().toString().isEmpty()
        );
        if (binding.btnNextStep3.isEnabled()) {
            String id = binding.editId.getText().toString();
            String password = binding.editPassword.getText().toString();
            accountInfo.id = id;
            accountInfo.password = password;
        }
    }

    @Override
    public void onClick(View v) {
        // The title start image and the next button both arrive here and are told apart by view
        // id.
        if (this.presenter != null) {
            this.presenter.onClick(v.getId());
        }
    }
}
