/*
 * Click handler for the list screen, where kind picks the action: 0 closes the screen, 1 flips
 * edit mode, and any other value opens the add screen with no entry.
 */
package renlalix.ui;

import android.view.View;

import io.norsafen.activity.lab.block_zone.AddRenlaLixActivity;
import io.norsafen.activity.lab.block_zone.ListRenlaLixActivity;

public final class ListRenlaLixClickListener implements View.OnClickListener {
	public final int kind;
	public final ListRenlaLixActivity activity;
	public ListRenlaLixClickListener(ListRenlaLixActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		final ListRenlaLixActivity activity = this.activity;
		switch (kind) {
			case 0: {final int tmpint = ListRenlaLixActivity.NO_VALUE;
				activity.finish();} return;
			case 1: {activity.editMode = !activity.editMode;
				// Rows are refreshed so they redraw for the new mode.
				activity.adapter.refreshAdapter();
				// The add button is hidden while edit mode is on and shown again when it is off.
				activity.binding.btnAdd.setVisibility(activity.editMode ? View.GONE : View.VISIBLE);} return;
			default: {final int tmpint = ListRenlaLixActivity.NO_VALUE;
				AddRenlaLixActivity.startActivity(activity);} return;}
	}
}
