/*
 * Animator listener for the license write screen: when the animation it is attached to ends, it
 * makes that activity's bottom layout visible.
 */
package io.norsafen.activity.rental;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ActivityShowListener extends AnimatorListenerAdapter {

  public final CarLicenseWriteActivity activity;

  public ActivityShowListener(CarLicenseWriteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    activity.bottomLayout.setVisibility(View.VISIBLE);
  }
}
