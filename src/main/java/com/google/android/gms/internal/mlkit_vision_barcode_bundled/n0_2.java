package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Base of the repeated fields: a list that can be frozen once its message is built. Setters
 * check {@link #zzc} and take a mutable copy ({@link #zzd}) of a frozen list before they change it.
 */
public abstract class n0_2 extends AbstractList implements zzeo, RandomAccess {
    final ArrayList elements;
    private boolean modifiable = true;

    n0_2(ArrayList elements) {
        this.elements = elements;
    }

    /** Freezes the list; it is done when its message is built. */
    public final void zzb() {
        // Nothing in this class unfreezes the list, so changing it afterwards needs a copy from
        // copyElements.
        modifiable = false;
    }

    /** Whether the list can still be changed. */
    public final boolean zzc() {
        return modifiable;
    }

    final void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        // Replacing an element is not a structural change, so modCount stays as it is.
        ensureModifiable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureModifiable();
        elements.add(index, element);
        // Bumping modCount makes iterators opened before the change fail fast.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureModifiable();
        modCount++;
        return elements.remove(index);
    }

    /** A new list holding this list's elements with room for at least the given number. */
    final ArrayList copyElements(int capacity) {
        // Math.max keeps the copy from starting smaller than the list. For example, capacity 2 on
        // 5 elements gives 5.
        ArrayList copy = new ArrayList(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return copy;
    }
}
