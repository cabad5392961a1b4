/*
 * Paint built with the given flag bits, passed straight to the Paint constructor.
 */
package app.keypad;

import android.graphics.Paint;

public final class FlaggedPaint extends Paint {
   public FlaggedPaint(int flags) {
      super(flags);
   }
}
