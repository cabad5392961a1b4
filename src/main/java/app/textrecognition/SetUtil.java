package app.textrecognition;

import java.util.Collection;
import java.util.Set;

/**
 * Set helpers of the ML Kit collections.
 */
public final class SetUtil {
    private SetUtil() {
    }

    /**
     * Removes each element of the collection from the set, through the set's own remove, and
     * tells whether any removal changed it.
     */
    public static boolean removeAllImpl(Set set, Collection collection) {
        boolean changed = false;
        for (Object element : collection) {
            // Uses |= rather than ||, so every element is still removed after the first one that
            // changed the set.
            changed |= set.remove(element);
        }
        return changed;
    }
}
