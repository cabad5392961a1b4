/*
 * Shows the install progress layout and forwards clicks on the title bar's start image and end
 * text, and on the bottom next button, to a presenter as view ids. All decisions are made by the
 * ItemClickListener, not here. The presenter can be replaced at any time through the Lombok
 * setter.
 */
package app.install;

import app.alink.ItemClickListener;
import app.ui.binding.UpdateProgressBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lombok.Setter;

/**
 * 설치
 */
public class InstallFragment0 extends BaseBindingFragment<UpdateProgressBinding>
        implements View.OnClickListener {

    @Setter
    public ItemClickListener presenter;

    public InstallFragment0() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return UpdateProgressBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onClick(View view) {
        // The null check lets the fragment be shown before a presenter is attached; clicks made
        // before then are dropped.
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

        // Unlike the other install fragments, this one does not change the next button's enabled
        // state.
        return root;
    }
}
