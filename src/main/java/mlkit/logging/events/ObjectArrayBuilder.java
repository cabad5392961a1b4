/*
 * Growable, append-only array of non-null elements. It can share its array with another holder and
 * copies that array before its first write.
 */
package mlkit.logging.events;

import java.util.Arrays;

public abstract class ObjectArrayBuilder {
    public Object[] elements;
    public int size;
    public boolean sharedElements;

    public final ObjectArrayBuilder add(Object obj) {
        obj.getClass();
        int length = size + 1;
        Object[] array;
        int nA;
        if (elements.length < length) {
            array = elements;
            // Grows by half plus one, so a full array of length 4 becomes length 7; a size that
            // overflows to a negative number is clamped to Integer.MAX_VALUE.
            nA = array.length + (array.length >> 1) + 1;
            if (nA < length) {
                int l = Integer.highestOneBit(size);
                nA = l + l;
            }
            if (nA < 0) nA = Integer.MAX_VALUE;
            elements = Arrays.copyOf(array, nA);
            sharedElements = false;
        } else if (sharedElements) {
            // Copy-on-write: a shared array is cloned before the write, so the other holder never
            // sees the new element.
            elements = elements.clone();
            sharedElements = false;
        }
        Object[] array2 = elements;
        final int size3 = size;
        size = size3 + 1;
        array2[size3] = obj;
        return this;
    }
}
