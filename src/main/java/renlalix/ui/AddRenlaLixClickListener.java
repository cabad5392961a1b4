/*
 * Handles clicks on the add/edit screen, with the kind given at construction choosing the action.
 * Kinds 0 and 1 close the screen. Kind 2 asks for delete confirmation when activity.renlaLix
 * exists; otherwise it builds a new entry from the name field and activity.location and sends it.
 * Any other kind sends the on/off state of a switch. A successful add continues in
 * AddRenlaLixContinuation kind 2 on the UI thread, and a successful switch update continues in
 * RenlaLixToggleContinuation kind 0.
 */
package renlalix.ui;

import app.api.MainApi;

import app.popup.DialogBuilder;

import bolts.Task;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import io.norsafen.activity.lab.block_zone.AddRenlaLixActivity;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.MultiTaskContinuation;
import io.norsafen.util.BoltsUtils;

public final class AddRenlaLixClickListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick: 0 and 1 finish the activity, 2 deletes or adds, and every
	 * other value toggles.
	 */
	public final int kind;
	public final AddRenlaLixActivity activity;
	public AddRenlaLixClickListener(AddRenlaLixActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {final AddRenlaLixActivity activity = this.activity;switch (kind) {case 0: {final int tmpint = AddRenlaLixActivity.NO_VALUE;
			activity.finish();} return;
			case 1: {final int tmpint = AddRenlaLixActivity.NO_VALUE;
			activity.finish();} return;
			case 2: {if (activity.renlaLix != null) {

			// Existing zone: ask for confirmation first. Confirming leads to
			// AddRenlaLixContinuation kind 1, which sends the delete.
			DialogBuilder.create(activity).setTitle(activity.renlaLix.getName()).setMessage(2131886805).setNegativeButton(2131886260)
					.setPositiveButton(2131886369).show().onSuccess(new AddRenlaLixContinuation(activity, 1)).continueWith(new MultiTaskContinuation(11));
		} else {
			// Reached only in add mode, when activity.renlaLix is null.
			RenlaLixRo renlaLix = RenlaLixRo.create();
			// activity.location must be non-null here, since its coordinates are read directly for
			// the address lookup.
			String loaddress = ClsUtil.getAddress(activity.getActivity(), activity.location.getLat(), activity.location.getLng());
			// 이름 설정
			String strRenlaLix = activity.binding.editName.getText().toString();
			// When ClsUtil.isEmpty reports the typed name empty, the resolved address becomes the
			// name, so name and address end up equal.
			renlaLix.setName(ClsUtil.isEmpty(strRenlaLix) ? loaddress : strRenlaLix);
			renlaLix.setAddress(loaddress);
			renlaLix.setLatitude(activity.location.getLat());
			renlaLix.setLongitude(activity.location.getLng());
			// New entries are always sent switched on.
			renlaLix.setOn(true);
			// Kind 2 runs only if the add task succeeds, and on the UI thread because it opens a
			// dialog on the activity.
			MainApi.addRenlaLix(renlaLix).onSuccess(new AddRenlaLixContinuation(activity, 2), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation());
		}} return;
			default: {final int tmpint = AddRenlaLixActivity.NO_VALUE;
			// This kind must be attached to a SwitchCompat, and activity.renlaLix must be
			// non-null.
			boolean isOn = ((SwitchCompat)v).isChecked();
			// The local object takes the new state before the update is sent.
			activity.renlaLix.setOn(isOn);
			MainApi.updateRenlaLix(activity.renlaLix).onSuccess(new RenlaLixToggleContinuation(isOn,0), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation());} return;}
	}
}
