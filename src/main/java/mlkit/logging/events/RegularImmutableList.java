/*
 * Immutable list over the first size slots of an array, exposing that array directly through the
 * internal accessors instead of copying it.
 */
package mlkit.logging.events;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared zero-length instance that ImmutableSetBase returns for every empty list view.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    public RegularImmutableList(Object[] array, int i) {
        this.elements = array;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] elements = this.elements;
        int l = this.size;
        // Copies size elements to the start of dst and returns that count; dst must have at least
        // size slots or arraycopy throws.
        System.arraycopy(elements, 0, dst, 0, l);
        return l;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, size, "index");
        Object obj = elements[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, so callers must not write to it.
        return elements;
    }

    @Override
    public final int internalLength() {
        return size;
    }


    @Override
    public final int size() {
        return this.size;
    }
}
