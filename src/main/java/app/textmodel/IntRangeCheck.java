/*
 * A single stateless INSTANCE serves every caller; ImageConfig places it in the array its g method
 * builds.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

/**
 * Accepts the values 0, 1 and 2.
 */
public final class IntRangeCheck implements zbuj {
  public static final IntRangeCheck INSTANCE = new IntRangeCheck();

  @Override
  public final boolean zba(int number) {
    // Values such as -1 or 3 reach default and give false.
    switch (number) {
      case 0:
      case 1:
      case 2:
        return true;
      default:
        return false;
    }
  }
}
