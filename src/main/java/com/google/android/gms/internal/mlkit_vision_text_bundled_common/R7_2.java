package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.AbstractList;

/**
 * The empty repeated field that new messages start with; it cannot be changed.
 */
public final class R7_2 extends AbstractList implements o7_2 {
    /**
     * This one instance is shared by all messages. AbstractList's add throws, so it never fills.
     */
    private static final R7_2 EMPTY = new R7_2();

    private R7_2() {
    }

    /** The shared empty list. */
    public static R7_2 zbe() {
        return EMPTY;
    }

    @Override
    public Object get(int index) {
        // Every index fails, zero included, since size is always 0.
        throw new IndexOutOfBoundsException("index " + index + " of an empty list");
    }

    @Override
    public int size() {
        return 0;
    }
}
