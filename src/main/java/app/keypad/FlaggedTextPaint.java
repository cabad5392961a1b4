/*
 * TextPaint built with the given flag bits, passed straight to the TextPaint constructor.
 */
package app.keypad;

import android.text.TextPaint;

public final class FlaggedTextPaint extends TextPaint {
   public FlaggedTextPaint(int flags) {
      super(flags);
   }
}
