/*
 * Shows the version update layout, forwards title and next-button clicks to a presenter by view
 * id, and lets the host enable the next button when it is ready. The button starts disabled each
 * time the view is created. Calling updateNextButton(true) enables it and swaps the icon to the OK
 * image.
 */
package app.install;

import app.alink.ItemClickListener;
import app.bus.VocLogger;
import app.ui.binding.VersionUpdateBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.norsafen.R;

import lombok.Setter;

public class InstallFragment1 extends BaseBindingFragment<VersionUpdateBinding>
        implements View.OnClickListener {

    @Setter
    public ItemClickListener presenter;

    public InstallFragment1() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return VersionUpdateBinding.inflate(inflater, parent, false);
    }

    /**
     * Needs the view to exist, because it uses binding. Passing false disables the button but
     * leaves the current icon, so an OK icon already shown is not reverted.
     */
    public final void updateNextButton(boolean flag) {
        VocLogger.info("FRG_Install1", "setNextButton");
        binding.btnNext.setEnabled(flag);
        if(flag) {
            binding.ivIcon.setImageResource(R.drawable.icon_ok);
        }
    }

    @Override
    public void onClick(View view) {
        if(presenter != null) {
            presenter.onClick(view.getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // about title
        binding.customTitleLayout.onStartImgClickListener(this);
        binding.customTitleLayout.onEndTextClickListener(this);

        // bottom button
        binding.btnNext.setOnClickListener(this);
        // Starts disabled, so the user cannot continue until the host calls
        // updateNextButton(true); this call is also logged.
        updateNextButton(false);

        return root;
    }
}
