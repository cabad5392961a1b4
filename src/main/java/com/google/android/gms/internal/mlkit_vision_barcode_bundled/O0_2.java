package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * A repeated float field; {@link #zzf} is the frozen empty list new messages start with.
 */
public final class O0_2 extends n0_2 implements a1_2 {
    private static final O0_2 EMPTY = new O0_2(new ArrayList(0));

    static {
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
    public a1_2 zzg_2(int capacity) {
        return new O0_2(copyElements(capacity));
    }

    @Override
    public c1_2 zzd(int capacity) {
        return zzg_2(capacity);
    }

    /** Appends a float. */
    public void zzh(float value) {
        add(Float.valueOf(value));
    }
}
