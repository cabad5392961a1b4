/*
 * Compares two values for equality, treating two nulls as equal and a null against a non-null as
 * unequal.
 */
package app.location;

public abstract class ObjectUtils {
    public static boolean equalsNullSafe(Object object, Object object2) {
        if (object != object2) {
            boolean bl = object != null && object.equals(object2);
            return bl;
        }
        return true;
    }
}
