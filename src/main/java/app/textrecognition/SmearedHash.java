package app.textrecognition;

/** Spreads the bits of an object's hash code; a null object hashes as 0. */
public abstract class SmearedHash {

  public static int smearHash(Object o) {
    // Products are cast to int, so overflow wraps instead of failing.
    return (int) (Integer.rotateLeft((int) ((o == null ? 0 : o.hashCode()) * -862048943L), 15) * 461845907L);
  }
}
