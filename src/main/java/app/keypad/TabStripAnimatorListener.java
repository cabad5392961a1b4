/*
 * Animator listener that reports tab selection to the strip's TabSelectionListener. It passes the
 * title and index at the strip's current index when the animation starts and again when it ends.
 * The end callback is skipped entirely while skipAnimationEnd is set. After reporting, it removes
 * and re-adds itself on the animator.
 */
package app.keypad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.norsafen.view.CustomNavigationTabStrip;

public final class TabStripAnimatorListener extends AnimatorListenerAdapter {
   public final CustomNavigationTabStrip strip;

   public TabStripAnimatorListener(CustomNavigationTabStrip strip) {
      this.strip = strip;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      CustomNavigationTabStrip tabStrip = this.strip;
      // When skipping, neither the end callback nor the re-registration below runs.
      if (tabStrip.skipAnimationEnd) {
         return;
      }

      // Remove then add moves this listener to the end of the animator's listener list without
      // registering it twice.
      animator.removeListener(this);
      animator.addListener(this);
      TabSelectionListener listener = tabStrip.tabSelectionListener;
      if (listener != null) {
         String[] titles = tabStrip.titles;
         int index = tabStrip.index;
         // index must lie within titles, or the array access throws.
         listener.onEndTabSelected(titles[index], index);
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      CustomNavigationTabStrip tabStrip = this.strip;
      TabSelectionListener listener = tabStrip.tabSelectionListener;
      if (listener != null) {
         String[] titles = tabStrip.titles;
         int index = tabStrip.index;
         // Start reads the strip's index at the moment the animation begins, before any
         // re-registration.
         listener.onStartTabSelected(titles[index], index);
      }

      animator.removeListener(this);
      animator.addListener(this);
   }
}
