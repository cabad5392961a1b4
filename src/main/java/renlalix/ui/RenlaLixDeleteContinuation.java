/*
 * Two-step delete for a list row. Kind 0 runs after the confirmation dialog succeeds, sends the
 * delete for item, and chains kind 1 with continueWith on the UI thread. Kind 1, which is any
 * non-zero kind, removes the item from local storage and from the adapter and posts event 5380
 * with TRUE. It does this both on success and when the server reports code 400, and only success
 * also logs an analytics event. Other failures are handled or logged and the row stays.
 */
package renlalix.ui;

import app.api.MainApi;

import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.lab.block_zone.ListRenlaLixActivity;
import io.norsafen.exception.KnownException;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.BoltsUtils;

public final class RenlaLixDeleteContinuation implements Continuation {
	public final int kind;
	public final ListRenlaLixActivity.RenlaLixAdapter adapter;
	public final RenlaLixRo item;
	public RenlaLixDeleteContinuation(ListRenlaLixActivity.RenlaLixAdapter adapter, RenlaLixRo item, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.item = item;
	}
	@Override
	public final Object then(Task tmptask) {
		final ListRenlaLixActivity.RenlaLixAdapter adapter = this.adapter;switch (kind) {case 0: {
			RenlaLixRo renlaLix = this.item;
			// continueWith is used so that faulted deletes still reach kind 1.
			MainApi.deleteRenlaLix(renlaLix.getRenlaLixId()).continueWith(new RenlaLixDeleteContinuation(adapter, renlaLix, 1), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation());
		return null;/* renlaLix is Delete */}
			default: {final Task<Void> task = tmptask;
			RenlaLixRo renlaLix2 = this.item;
			if (task.isFaulted()) {
				Exception error = task.getError();
				if (error instanceof KnownException) {
					KnownException ke = (KnownException) error;
					ke.handleException();
					// 서버에 없는 경우는 로컬의 데이타를 삭제한다.
					int code = ke.getCode();
					// Any other KnownException code leaves both local storage and the row
					// unchanged.
					if (code == 400) {
						VocLogger.info("ACT_ListRenlaLix", "server not found so delete local");
						CarRepository.delRenlaLix(renlaLix2.getRenlaLixId());
						adapter.delItem(renlaLix2);
						MessageEvent.post(5380, Boolean.TRUE);
					}
				} else {
					VocLogger.error("ACT_ListRenlaLix", error);
				}
			} else if (task.isCompleted()) {
				// Local storage is cleared first, then the adapter row, then the change event is
				// posted.
				CarRepository.delRenlaLix(renlaLix2.getRenlaLixId());
				adapter.delItem(renlaLix2);
				MessageEvent.post(5380, Boolean.TRUE);
				AnalyticsLogger.postLogEvent("remove_menu_lab_renlalix");
			}} return null;}
	}
}
