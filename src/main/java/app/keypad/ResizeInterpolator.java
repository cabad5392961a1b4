/*
 * Power-curve interpolator. Forward mode returns input^(2·factor), and reverse returns 1 − (1 −
 * input)^(2·factor). For example, factor 1 and input 0.5 give 0.25 forward and 0.75 reverse.
 * factor defaults to 0, which makes forward always 1 and reverse always 0.
 */
package app.keypad;

import android.view.animation.Interpolator;

public final class ResizeInterpolator implements Interpolator {
   public float factor;
   public boolean reverse;

   public float getFactor() {
      return factor;
   }

   @Override
   public float getInterpolation(float input) {
	   if (reverse) {
		   return (float) (1.0 - Math.pow(1.0F - input, factor * 2.0F));
	   }
	   else {
		   return (float) Math.pow(input, factor * 2.0F);
	   }
   }

   public float getResizeInterpolation(float input, boolean reverse) {
	   // reverse is stored on the instance, so it also applies to later plain getInterpolation
	   // calls.
	   this.reverse = reverse;
	   return getInterpolation(input);
   }

   public void setFactor(float factor) {
      this.factor = factor;
   }
}
