package app.voc;

import app.alink.ItemClickListener;
import app.install.BaseBindingFragment;
import app.settings.listeners.ActionClickListener;
import app.ui.binding.CarStatusBinding;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lombok.Generated;

public class VocRetryFragment extends BaseBindingFragment<CarStatusBinding> {
    public Boolean failed = Boolean.FALSE;
    public ItemClickListener presenter;

    public void bindView() {
        binding.btnRetry.setOnClickListener(new ActionClickListener(this, 14));
        binding.txtVocStatus.setText(this.failed.booleanValue() ? 2131886858 : 2131886798);
        binding.txtVocStatusDescription.setText(getString(this.failed.booleanValue() ? 2131886929 : 2131887366));
        binding.btnRetry.setVisibility(this.failed.booleanValue() ? 0 : 8);
        binding.btnRetry.setEnabled(this.failed.booleanValue());
        binding.animation.setVisibility(this.failed.booleanValue() ? 4 : 0);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return CarStatusBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        bindView();
        return root;
    }

    public void setFailed(Boolean bool) {
        this.failed = bool;
        bindView();
    }

    @Generated
    public void setPresenter(ItemClickListener itemClickListener) {
        this.presenter = itemClickListener;
    }
}
