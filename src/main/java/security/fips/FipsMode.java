package security.fips;

public abstract class FipsMode {

  /**
   * Always false, so callers never restrict themselves to FIPS-only algorithms through this class.
   */
  public static boolean useOnlyFips() {
    return false;
  }

  /**
   * No FIPS-validated crypto module ships with the app, so algorithms that need one are allowed
   * only outside FIPS-only mode.
   */
  public static boolean fipsModuleAvailable() {
    return false;
  }
}
