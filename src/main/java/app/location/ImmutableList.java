/*
 * Implements List over a private array that nothing writes after construction, so each mutator
 * throws UnsupportedOperationException. Reads index the array directly. Equality and hashing
 * follow the List contract through Arrays.asList.
 */
package app.location;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * A list fixed at creation, backed by its own copy of the elements.
 */
public final class ImmutableList extends ImmutableCollection implements List {
    /**
     * Shared by every empty result of of() and copyOf().
     */
    private static final ImmutableList EMPTY = new ImmutableList(EMPTY_ARRAY);

    private final Object[] elements;

    /**
     * Takes the array without copying; only fresh arrays from copyOf and subList reach it.
     */
    private ImmutableList(Object[] elements) {
        this.elements = elements;
    }

    public static ImmutableList of() {
        return EMPTY;
    }

    /**
     * Null elements are refused, as the list is written out as strings.
     */
    public static ImmutableList copyOf(Collection collection) {
        // Collection.toArray returns a new array, so later changes to the source collection do not
        // reach this list.
        Object[] copy = collection.toArray();
        for (Object element : copy) {
            if (element == null) {
                throw new NullPointerException("null element in ImmutableList.copyOf");
            }
        }
        return copy.length == 0 ? EMPTY : new ImmutableList(copy);
    }

    @Override
    public ImmutableList asImmutableList() {
        return this;
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException, which is an
        // IndexOutOfBoundsException.
        return elements[index];
    }

    @Override
    public Object[] internalArray() {
        // Hands out the backing array itself, so callers must only read it.
        return elements;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return elements.length;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public int copyIntoArray(Object[] array) {
        // The target must hold at least size elements: for example, 3 elements copy into slots 0
        // to 2 of a 5-slot array, and 3 is returned.
        System.arraycopy(elements, 0, array, 0, elements.length);
        return elements.length;
    }

    @Override
    public UnmodifiableIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public IndexedListIterator listIterator(int index) {
        return new IndexedListIterator(elements.length, index) {
            @Override
            public Object getElement(int position) {
                return elements[position];
            }
        };
    }

    @Override
    public int indexOf(Object object) {
        for (int i = 0; i < elements.length; i++) {
            // No element is ever null, so this call cannot throw, and a null argument gives -1.
            if (elements[i].equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        // Scans from the end: for [a, b, a] and a, it returns 2.
        for (int i = elements.length - 1; i >= 0; i--) {
            if (elements[i].equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Returns a copy rather than a view. For example, subList(1, 3) of [a, b, c, d] is a new
        // list [b, c]; an empty range gives a new empty list, not EMPTY.
        return new ImmutableList(Arrays.copyOfRange(elements, fromIndex, toIndex));
    }

    @Override
    @Deprecated
    public boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        // Equal to any List with the same elements in the same order, such as an ArrayList.
        return object instanceof List && Arrays.asList(elements).equals(object);
    }

    @Override
    public int hashCode() {
        return Arrays.asList(elements).hashCode();
    }
}
