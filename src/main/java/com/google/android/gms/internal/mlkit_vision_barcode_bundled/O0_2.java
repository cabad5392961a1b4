package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * A repeated float field; {@link #zzf} is the frozen empty list new messages start with.
 */
public final class O0_2 extends n0_2 implements zzem {
    private static final O0_2 EMPTY = new O0_2(new ArrayList(0));

    static {
        // Frozen at class load, so the shared empty list never changes.
        EMPTY.zzb();
    }

    private O0_2(ArrayList elements) {
        super(elements);
    }

    /** The shared empty list. */
    public static O0_2 zzf() {
        return EMPTY;
    }

    /** A mutable copy holding room for the given number of floats. */
    public zzem zzg_2(int capacity) {
        return new O0_2(copyElements(capacity));
    }

    @Override
    public zzem zzg(int capacity) {
        // Both zzg and zzd return a new list with room for capacity floats, holding the current
        // elements.
        return zzg_2(capacity);
    }

    @Override
    public zzeo zzd(int capacity) {
        return zzg_2(capacity);
    }

    /** Appends a float. */
    @Override
    public void zzh(float value) {
        add(Float.valueOf(value));
    }
}
