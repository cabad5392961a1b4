/*
 * Runs after a successful update of an entry's on/off state. It stores the returned entry locally,
 * posts event 5380 with TRUE, and logs an activation or deactivation analytics event chosen by the
 * checked flag. Kind 0 is used by the add/edit screen and attaches a Bundle whose activeCount and
 * totalCount are both 0. Any other kind logs the event with no parameters.
 */
package renlalix.ui;

import app.bus.MessageEvent;
import db.CarRepository;

import bolts.Continuation;
import bolts.Task;

import android.os.Bundle;

import io.norsafen.realm.RenlaLixRo;
import io.norsafen.util.AnalyticsLogger;

public final class RenlaLixToggleContinuation implements Continuation {
	public final int kind;
	/**
	 * This is the switch state captured at click time; it is not read from the task result.
	 */
	public final boolean checked;
	public RenlaLixToggleContinuation(boolean checked, int kind) {
		this.kind = kind;
		this.checked = checked;
	}
	@Override
	public final Object then(Task tmptask) {
		final boolean isOn = this.checked;switch (kind) {
		case 0: {final Task<RenlaLixRo> task = tmptask;
			RenlaLixRo renlaLix = task.getResult();
			// A null result skips storage and the event, but the analytics event is still logged.
			if (renlaLix != null) {
				CarRepository.addRenlaLix(renlaLix);
				MessageEvent.post(5380, Boolean.TRUE);
			}
			Bundle params = new Bundle();
			params.putInt("activeCount", 0);
			params.putInt("totalCount", 0);
			if (isOn) {
				AnalyticsLogger.postLogEvent("switch_menu_lab_renlalix_activation", params);
			} else {
				AnalyticsLogger.postLogEvent("switch_menu_lab_renlalix_deactivation", params);
			}
		} return null;
		default: {final Task<RenlaLixRo> task = tmptask;
			RenlaLixRo renlaLix = task.getResult();
			if (renlaLix != null) {
				CarRepository.addRenlaLix(renlaLix);
				MessageEvent.post(5380, Boolean.TRUE);
			}
			if (isOn) {AnalyticsLogger.postLogEvent("switch_menu_lab_renlalix_activation");
			} else {AnalyticsLogger.postLogEvent("switch_menu_lab_renlalix_deactivation");}} return null;}
	}
}
