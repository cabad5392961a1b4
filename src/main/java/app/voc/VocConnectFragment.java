package app.voc;

import app.alink.ItemClickListener;
import app.install.BaseBindingFragment;
import app.settings.listeners.ActionClickListener;
import app.ui.binding.LottieStartBinding;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lombok.Generated;

public class VocConnectFragment extends BaseBindingFragment {
    public boolean connected;
    public ItemClickListener presenter;

    public VocConnectFragment(Boolean bool) {
        this.connected = bool.booleanValue();
    }

    public void bindView() {
        ((LottieStartBinding) binding).btnStart.setOnClickListener(new ActionClickListener(this, 11));
        ((LottieStartBinding) binding).txtVocStatus.setText(this.connected ? 2131887273 : 2131886908);
        ((LottieStartBinding) binding).txtVocStatusDescription.setText(this.connected ? 2131886477 : 2131886478);
        ((LottieStartBinding) binding).imgStatus.setSelected(this.connected);
        ((LottieStartBinding) binding).btnStart.setEnabled(this.connected);
        ((LottieStartBinding) binding).animation.setVisibility(this.connected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        LottieStartBinding binding = LottieStartBinding.inflate(layoutInflater, container, false);
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        bindView();
        return root;
    }

    public void setConnected(Boolean bool) {
        this.connected = bool.booleanValue();
        bindView();
    }

    @Generated
    public void setPresenter(ItemClickListener itemClickListener) {
        this.presenter = itemClickListener;
    }
}
