package security.fips;

public abstract class FipsMode {

  /**
   * Always false, so callers never restrict themselves to FIPS-only algorithms through this class.
   */
  public static boolean useOnlyFips() {
    return false;
  }
}
