package app.voc;

import app.alink.ItemClickListener;
import app.install.BaseBindingFragment;
import app.settings.listeners.ActionClickListener;
import app.ui.binding.VocStatusBinding;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lombok.Generated;

public class VocDoneFragment extends BaseBindingFragment<VocStatusBinding> {
    public ItemClickListener presenter;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        VocStatusBinding binding = VocStatusBinding.inflate(layoutInflater, container, false);
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        binding.btnDone.setOnClickListener(new ActionClickListener(this, 10));
        return root;
    }

    @Generated
    public void setPresenter(ItemClickListener itemClickListener) {
        this.presenter = itemClickListener;
    }
}
