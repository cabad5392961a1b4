/*
 * Decides whether each algorithm class may run under the FIPS settings reported by FipsMode; each
 * constant overrides isCompatible with its own rule.
 */
package security.fips;

public enum AlgorithmCompatibility {
  ALGORITHM_NOT_FIPS {
    @Override
    public boolean isCompatible() {
      return !FipsMode.useOnlyFips();
    }
  },
  ALGORITHM_REQUIRES_BORINGCRYPTO {
    @Override
    public boolean isCompatible() {
      return !FipsMode.useOnlyFips() || FipsMode.fipsModuleAvailable();
    }
  };

  public abstract boolean isCompatible();
}
