/*
 * Shows the login layout and passes login button taps to a listener set through setPresenter, as
 * view ids. The base class inflates the binding through inflateBinding during its onCreateView. So
 * the click listener can only be attached after that super call.
 */
package app.auth.signup;

import app.ui.binding.LoginBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.install.BaseBindingFragment;
import app.alink.ItemClickListener;

public class LoginFragment extends BaseBindingFragment<LoginBinding> implements View.OnClickListener {

    public ItemClickListener presenter;
    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return LoginBinding.inflate(inflater, container, false);
    }

    public void setPresenter(ItemClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.btnLogin.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // With no presenter set, the tap is dropped without any effect.
        if (presenter != null) {
            presenter.onClick(v.getId());
        }
    }
}
