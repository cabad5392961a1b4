package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * A repeated int field; {@link #zzf} is the frozen empty list new messages start with.
 */
public final class W0_2 extends n0_2 implements zzen {
    private static final W0_2 EMPTY = new W0_2(new ArrayList(0));

    static {
        // Frozen at class load, so no message can change the shared empty list.
        EMPTY.zzb();
    }

    private W0_2(ArrayList elements) {
        super(elements);
    }

    /** The shared empty list. */
    public static W0_2 zzf() {
        return EMPTY;
    }

    @Override
    public zzeo zzd(int capacity) {
        // Returns a new, unfrozen list with room for capacity ints.
        return new W0_2(copyElements(capacity));
    }
}
