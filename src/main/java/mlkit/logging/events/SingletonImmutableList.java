/*
 * One-element list that reads from a shared array at a fixed offset, stepping two slots per index.
 */
package mlkit.logging.events;

public final class SingletonImmutableList extends ImmutableList {
    public final transient Object[] elements;

    public final transient int length;

    public final transient int offset;

    public SingletonImmutableList(Object[] array, int i) {
        this.elements = array;
        this.offset = i;
        this.length = 1;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length, "index");
        // With i limited to 0 by the check above, this reads elements[offset]; getClass rejects a
        // null element.
        Object obj = this.elements[(i << 1) + this.offset];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
