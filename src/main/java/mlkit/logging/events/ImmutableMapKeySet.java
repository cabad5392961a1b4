/*
 * Read-only key set that iterates and copies through keyList and answers membership by asking map
 * for a value.
 */
package mlkit.logging.events;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient SingletonImmutableList keyList;

    public ImmutableMapKeySet(ImmutableMap map, SingletonImmutableList immutableList) {
        this.map = map;
        this.keyList = immutableList;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return this.keyList.copyIntoArray(dst);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose lookup returns null counts as absent; with SingletonImmutableMap,
        // contains(null) is therefore false.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final UnmodifiableListIterator createUnmodifiableIterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // The cast throws ClassCastException unless map is a SingletonImmutableMap, and that class
        // always reports 1.
        return ((SingletonImmutableMap) this.map).size();
    }
}
