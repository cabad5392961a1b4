/*
 * Runnable that selects one tab on a CustomNavigationTabStrip when run. The index is fixed at
 * construction and is passed with true to setTabIndex.
 */
package app.keypad;

import io.norsafen.view.CustomNavigationTabStrip;

public final class TabSelectRunnable implements Runnable {
   public final CustomNavigationTabStrip strip;
   public final int index;

   public TabSelectRunnable(CustomNavigationTabStrip strip, int index) {
      this.strip = strip;
      this.index = index;
   }

   @Override
   public void run() {
      int tabIndex = this.index;
      strip.setTabIndex(tabIndex, true);
   }
}
