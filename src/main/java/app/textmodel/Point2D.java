/*
 * Point2D holds one int x_. Its g returns byte 1, an S7_2 over a two-slot array, a new Point2D, a
 * RecordBuilder or DEFAULT_INSTANCE for arguments 1 and 3 to 6.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.J7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;

public final class Point2D extends h7_2
    implements J7_2 {

  private int bitField0_;
  private int x_;
  private static final Point2D DEFAULT_INSTANCE;

  static {
    Point2D point2D = new Point2D();
    DEFAULT_INSTANCE = point2D;
    h7_2.c(Point2D.class, point2D);
  }

  // Message operation selected by method - 1.
  @Override
  public final Object g(int arg, h7_2 instance) {

    switch (arg - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        String obf = "";
        Object[] obj = {obf, obf};
        Point2D point2D = DEFAULT_INSTANCE;
        return new S7_2(point2D, obf, obj);
      }
      case 3: {
        return new Point2D();
      }
      case 4: {
        return new RecordBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      // default does nothing itself, so control leaves the switch and reaches the final return
      // null, which also serves g(2, …).
      default: {
      }
    }
    return null;
  }
}
