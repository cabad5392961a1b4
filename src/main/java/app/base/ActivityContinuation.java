/*
 * Runs one of several UI or session actions once a Bolts task completes, with the integer mode
 * given at construction choosing which. The task and its result are ignored, and every branch
 * returns null.
 */
package app.base;

import db.CarRepository;

import app.config2.MemberSession;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;

import io.norsafen.activity.IntroActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.PermissionUtils;
import io.norsafen.util.PreferenceStore;

public final class ActivityContinuation implements Continuation {
  public final int mode;
  public final BaseActivity activity;

  public ActivityContinuation(BaseActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final Object then(Task task) {
    BaseActivity activity = this.activity;
    switch (this.mode) {
      case 0:
        activity.finish();
        return null;
      case 1:
        // Tears down the signed-in state: shuts ALinkUtils down, clears the member, car list,
        // widget and RenlaLix stores, then the stored user preferences. The activity stays open.
        ALinkUtils.shutdown();
        MemberSession.setMember(null);
        CarRepository.addAllCarList(null);
        CarRepository.deleteAllWidget();
        CarRepository.deleteAllRenlaLix();
        PreferenceStore.clearUserData(activity.getActivity());
        return null;
      case 2:
        activity.startActivity(new Intent(activity.getActivity(), IntroActivity.class));
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
        return null;
      case 3:
        PermissionUtils.openPermissionSetting(activity.getActivity());
        return null;
      // Any mode outside 1 to 3 finishes the activity, the same as mode 0.
      default:
        activity.finish();
        return null;
    }
  }
}
