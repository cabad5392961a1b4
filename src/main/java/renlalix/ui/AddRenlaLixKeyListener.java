/*
 * Hides the soft keyboard for the name field when Enter is pressed down and consumes that event.
 * Every other key event returns false and goes on to normal handling.
 */
package renlalix.ui;

import android.view.KeyEvent;
import android.view.View;

import io.norsafen.activity.lab.block_zone.AddRenlaLixActivity;
import io.norsafen.util.ClsUtil;

public final class AddRenlaLixKeyListener implements View.OnKeyListener {
	public final AddRenlaLixActivity activity;
	public AddRenlaLixKeyListener(AddRenlaLixActivity activity) {
		this.activity = activity;
	}
	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		final int tmpint = AddRenlaLixActivity.NO_VALUE;
		final AddRenlaLixActivity activity = this.activity;
		boolean tmp = false;
		// Only the down press is checked, so the Enter key-up is not consumed.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
			ClsUtil.SoftInputUtil.controlSoftInputWindow(activity.getActivity(), activity.binding.editName, false);
			tmp = true;
		}
		return tmp;
	}
}
