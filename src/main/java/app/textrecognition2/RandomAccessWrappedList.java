package app.textrecognition2;

import java.util.List;
import java.util.RandomAccess;

/**
 * A WrappedList over a list with fast index access, marked so that callers may index it freely.
 */
public final class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    /**
     * Takes the same arguments as WrappedList; only the RandomAccess marker differs.
     */
    public RandomAccessWrappedList(ListMultiMap multiMap, Object key, List delegate, WrappedList ancestor) {
        super(multiMap, key, delegate, ancestor);
    }
}
