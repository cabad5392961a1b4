/*
 * Click handler bound to one list row through its view holder, with kind choosing the action. Kind
 * 0 opens the row's entry in the add/edit screen, kind 1 sends the row switch state, and any other
 * kind asks for delete confirmation. Kinds 0 and 1 do nothing while the list activity is in edit
 * mode. The item is looked up on each click by getAdapterPosition, so it follows the row's current
 * position rather than the position at bind time.
 */
package renlalix.ui;

import app.api.MainApi;

import app.popup.DialogBuilder;

import bolts.Task;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import io.norsafen.activity.lab.block_zone.AddRenlaLixActivity;
import io.norsafen.activity.lab.block_zone.ListRenlaLixActivity;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.util.BoltsUtils;

public final class RenlaLixItemClickListener implements View.OnClickListener {
	public final int kind;
	public final ListRenlaLixActivity.RenlaLixAdapter adapter;
	public final ListRenlaLixActivity.RenlaLixAdapter.RenlaLixViewHolder viewHolder;
	public RenlaLixItemClickListener(ListRenlaLixActivity.RenlaLixAdapter adapter, ListRenlaLixActivity.RenlaLixAdapter.RenlaLixViewHolder viewHolder, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.viewHolder = viewHolder;
	}
	@Override
	public final void onClick(View v) {switch (kind) {case 0: {final ListRenlaLixActivity.RenlaLixAdapter adapter = this.adapter;final ListRenlaLixActivity.RenlaLixAdapter.RenlaLixViewHolder viewHolder = this.viewHolder;
			if (!adapter.activity.editMode) {RenlaLixRo renlaLix = (RenlaLixRo) adapter.getItem(viewHolder.getAdapterPosition());
				// The entry is passed so the add/edit screen opens for editing rather than adding.
				AddRenlaLixActivity.startActivity(adapter.context, renlaLix);
			}} return;
			case 1: {final ListRenlaLixActivity.RenlaLixAdapter adapter2 = this.adapter;final ListRenlaLixActivity.RenlaLixAdapter.RenlaLixViewHolder viewHolder1 = this.viewHolder;
						// In edit mode no update request is sent.
						if (!adapter2.activity.editMode) {int position = viewHolder1.getAdapterPosition();
						// Kind 1 must be attached to a SwitchCompat, or this cast throws.
						boolean isOn = ((SwitchCompat) v).isChecked();
						RenlaLixRo renlaLix2 = (RenlaLixRo) adapter2.getItem(position);
						// The item is updated before the request; RenlaLixToggleContinuation kind
						// 1 runs only on success.
						renlaLix2.setOn(isOn);
						// Kind 1 of RenlaLixToggleContinuation logs its analytics event without
						// parameters.
						MainApi.updateRenlaLix(renlaLix2).onSuccess(new RenlaLixToggleContinuation(isOn,1), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation());
						}} return;/* renlaLix is off or on */
			default: {final ListRenlaLixActivity.RenlaLixAdapter adapter3 = this.adapter;final ListRenlaLixActivity.RenlaLixAdapter.RenlaLixViewHolder viewHolder2 = this.viewHolder;
						// This branch has no edit-mode check, so the delete dialog opens in either
						// mode.
						RenlaLixRo renlaLix3 = (RenlaLixRo) adapter3.getItem(viewHolder2.getAdapterPosition());
					// Confirming continues with RenlaLixDeleteContinuation kind 0, which sends
					// the delete.
					DialogBuilder.create(adapter3.context).setTitle(renlaLix3.getName()).setMessage(2131886805).setNegativeButton(2131886260)
							.setPositiveButton(2131886369).show().onSuccess(new RenlaLixDeleteContinuation(adapter3, renlaLix3, 0));} return;}
	}
}
