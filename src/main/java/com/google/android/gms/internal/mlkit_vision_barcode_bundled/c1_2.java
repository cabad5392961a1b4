package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

/**
 * A repeated field of a barcode model message.
 */
public interface c1_2 extends List {
    /** A mutable copy holding room for the given number of elements. */
    c1_2 zzd(int capacity);
}
