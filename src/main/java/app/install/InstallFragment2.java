/*
 * Shows the second progress layout and forwards clicks on the title bar and next button, by view
 * id, to the presenter. The next button is enabled each time the view is built. The presenter is
 * set by a plain setter and may stay null, in which case clicks do nothing.
 */
package app.install;

import app.alink.ItemClickListener;
import app.ui.binding.UpdateProgressBinding2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public class InstallFragment2 extends BaseBindingFragment<UpdateProgressBinding2>
        implements View.OnClickListener {

    public ItemClickListener presenter;

    public InstallFragment2() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return UpdateProgressBinding2.inflate(inflater, parent, false);
    }

    @Override
    public void onClick(View view) {
        if(presenter != null) {
            presenter.onClick(view.getId());
        }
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
        // Enabled immediately, unlike InstallFragment1, whose next button waits for the host.
        binding.btnNext.setEnabled(true);

        return root;
    }

    /**
     * May be called before or after the view exists, because onClick reads the field at click
     * time.
     */
    public void setPresenter(ItemClickListener presenter) {
        this.presenter = presenter;
    }
}
