/*
 * Handles clicks for a VocTermsFragment using the mode fixed at construction: mode 0 enables the
 * send button exactly when the clicked checkbox is checked, and every other mode forwards the view
 * id to the fragment's presenter if one is set.
 */
package app.install;

import app.alink.ItemClickListener;
import app.ui.binding.FeedbackGuideBinding;

import android.view.View;
import android.widget.CheckBox;

public final class ClickDispatcher implements View.OnClickListener {
	
	public final int mode;
	public final VocTermsFragment owner;
	
	public ClickDispatcher(VocTermsFragment obj, int mode) {
		this.mode = mode;
		this.owner = obj;
	}
	
	@Override
	public final void onClick(View view) {
		switch (mode) {
			
			case 0:{
				VocTermsFragment fragment = owner;
				boolean flag = ((CheckBox) view).isChecked();
				((FeedbackGuideBinding) fragment.binding).btnVocSend.setEnabled(flag);
			}; return;
			
			default:{
				ItemClickListener presenter = owner.presenter; 
				if(presenter != null) {
					presenter.onClick(view.getId());
				}
			}; return;
			
		}
	}
}
