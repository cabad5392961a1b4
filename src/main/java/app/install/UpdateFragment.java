/*
 * Shows the update retry screen and forwards clicks to the presenter as view ids. The clicks come
 * from the title bar's start image and end text and from the retry and cancel buttons.
 */
package app.install;

import app.alink.ItemClickListener;
import app.ui.binding.UpdateRetryBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public class UpdateFragment extends BaseBindingFragment<UpdateRetryBinding> implements View.OnClickListener {

	public ItemClickListener presenter;

	public UpdateFragment() {}

	/**
	 * Can be set at any time, because onClick reads the field when a click happens.
	 */
	public void setPresenter(ItemClickListener presenter) {
		this.presenter = presenter;
	}

	@Override
	public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		return UpdateRetryBinding.inflate(inflater, container, false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = super.onCreateView(inflater, container, savedInstanceState);
		binding.customTitleLayout.onStartImgClickListener(this);
		binding.customTitleLayout.onEndTextClickListener(this);
		binding.btnUpdateRetry.setOnClickListener(this);
		binding.btnUpdateCancel.setOnClickListener(this);
		return root;
	}

	@Override
	public void onClick(View v) {
		// Without a presenter the click is ignored.
		if(this.presenter != null) {
			this.presenter.onClick(v.getId());
		}
	}
}
