package app.voc;

import app.alink.ItemClickListener;
import app.install.BaseBindingFragment;
import app.developer.DeveloperTaskCallback;
import app.settings.listeners.ActionClickListener;
import bolts.Task;
import app.ui.binding.InstallProgressBinding;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lombok.Generated;

public class VocInstallFragment extends BaseBindingFragment<InstallProgressBinding> {
    public int error;
    public Boolean failed = Boolean.FALSE;
    public ItemClickListener presenter;

    public void bindView() {
        if (binding == null) {
            return;
        }
        binding.btnRetry.setOnClickListener(new ActionClickListener(this, 13));
        binding.txtVocStatus.setText(this.failed.booleanValue() ? 2131886865 : 2131886923);
        binding.txtVocStatusDescription.setText(this.failed.booleanValue() ? getString(2131886929) + "(error code = " + this.error + ")" : getString(2131887366));
        binding.btnRetry.setVisibility(this.failed.booleanValue() ? 0 : 8);
        binding.btnRetry.setEnabled(this.failed.booleanValue());
        binding.animation.setVisibility(this.failed.booleanValue() ? 4 : 0);
        binding.progressInstall.setVisibility(!this.failed.booleanValue() ? 0 : 8);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return InstallProgressBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        bindView();
        return root;
    }

    @Generated
    public void setError(int error) {
        this.error = error;
    }

    public void setFailed(Boolean bool) {
        this.failed = bool;
        bindView();
    }

    @Generated
    public void setPresenter(ItemClickListener itemClickListener) {
        this.presenter = itemClickListener;
    }

    public void setProgressBar(int progress) {
        Task.delay(500L).onSuccess(new DeveloperTaskCallback(this, progress, 1), Task.UI_THREAD_EXECUTOR);
    }
}
