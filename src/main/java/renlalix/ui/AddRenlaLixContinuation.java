/*
 * Bolts continuation for the add/edit screen, with kind choosing the step. Kind 1 runs after the
 * delete confirmation, sends the delete and chains kind 0 on the UI thread. Kind 0 checks that
 * delete's result. Any other kind runs after a successful add and shows a dialog that hands the
 * add task to TaskResultHandler. Kind 0 removes the local copy and finishes with RESULT_OK both on
 * success and on server code 400; other failures are only handled or logged, and the screen stays
 * open.
 */
package renlalix.ui;

import app.api.MainApi;

import db.CarRepository;
import app.bus.VocLogger;

import app.aldenex.ui.TaskResultHandler;

import app.popup.DialogBuilder;

import bolts.Continuation;
import bolts.Task;

import android.app.Activity;
import android.content.Intent;

import io.norsafen.activity.lab.block_zone.AddRenlaLixActivity;
import io.norsafen.exception.KnownException;
import io.norsafen.util.BoltsUtils;

public final class AddRenlaLixContinuation implements Continuation {
	public final int kind;
	public final AddRenlaLixActivity activity;
	public AddRenlaLixContinuation(AddRenlaLixActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	@Override
	public final Object then(Task tmptask) {
		final AddRenlaLixActivity activity = this.activity;switch (kind) {case 0: {final Task<Object> task = tmptask;
			// Kind 0 is chained with continueWith rather than onSuccess, so faulted delete tasks
			// also arrive here.
			if (task.isFaulted()) {
				Exception error = task.getError();
				if (error instanceof KnownException) {
					KnownException ke = (KnownException) error;
					ke.handleException();

					// 서버에 없는 경우는 로컬의 데이타를 삭제한다.
					int code = ke.getCode();
					// Only code 400 leads to local removal; any other KnownException code stops
					// after handleException.
					if (code == 400) {
						VocLogger.info("ACT_AddRenlaLix", "server not found so delete local");
						CarRepository.delRenlaLix(activity.renlaLix.getRenlaLixId());

						// The caller receives RESULT_OK with the removed id under "TAG_GEOFENCE".
						Intent intent = new Intent();
						intent.putExtra("TAG_GEOFENCE", activity.renlaLix.getRenlaLixId());
						activity.setResult(Activity.RESULT_OK, intent);
						activity.finish();
					}
				} else {
					VocLogger.error("ACT_AddRenlaLix", error);
				}
			} else if (task.isCompleted()) {
				CarRepository.delRenlaLix(activity.renlaLix.getRenlaLixId());
				Intent intent = new Intent();
				intent.putExtra("TAG_GEOFENCE", activity.renlaLix.getRenlaLixId());
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}} return null;
			case 1: {
			// The follow-up runs on the UI thread because kind 0 sets the result on the activity
			// and finishes it.
			MainApi.deleteRenlaLix(activity.renlaLix.getRenlaLixId()).continueWith(new AddRenlaLixContinuation(activity, 0), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation());} return null;
			default: {final Task<Boolean> task = tmptask;
			// TaskResultHandler kind 5 receives the add task and runs only once the dialog's show
			// task succeeds.
			DialogBuilder.create(activity.getActivity()).setTitle(2131886965).setPositiveButton(2131887127).show()
			.onSuccess(new TaskResultHandler(5, activity, task), Task.UI_THREAD_EXECUTOR);} return null;}
	}
}
