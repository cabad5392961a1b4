/*
 * Shows the registration retry screen and forwards clicks to the presenter as view ids. The clicks
 * come from the title bar's start image and end text and from the four buttons.
 */
package app.install;

import app.alink.ItemClickListener;
import app.ui.binding.RegistRetryBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public class RegistFragment extends BaseBindingFragment<RegistRetryBinding> implements View.OnClickListener {

    public ItemClickListener presenter;

    public RegistFragment() {}

    /**
     * Can be set before or after the view exists, because onClick reads the field at click time.
     */
    public void setPresenter(ItemClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return RegistRetryBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        binding.customTitleLayout.onStartImgClickListener(this);
        binding.customTitleLayout.onEndTextClickListener(this);
        binding.btnRegistRetry.setOnClickListener(this);
        binding.btnRegistCancel.setOnClickListener(this);
        binding.btnFbpRetry.setOnClickListener(this);
        binding.btnFbpInfo.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a presenter is set are dropped.
        if(presenter != null) {
            presenter.onClick(v.getId());
        }
    }
}
