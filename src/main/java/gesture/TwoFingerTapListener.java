/*
 * Receives a two-finger tap at the midpoint between both fingers.
 */
package gesture;

import android.graphics.PointF;

public interface TwoFingerTapListener {
    boolean onTwoFingerTap(PointF point);
}
