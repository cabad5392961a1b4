package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * A repeated message or string field; {@link #zze} is the frozen empty list new messages start with.
 */
public final class D1_2 extends n0_2 {
    private static final D1_2 EMPTY = new D1_2(new ArrayList(0));

    static {
        // Frozen once at class load, so no message can change the shared empty list.
        EMPTY.zzb();
    }

    private D1_2(ArrayList elements) {
        super(elements);
    }

    /** The shared empty list. */
    public static D1_2 zze() {
        return EMPTY;
    }

    @Override
    public zzeo zzd(int capacity) {
        // A new, unfrozen list sized by capacity; the shared empty one stays unchanged.
        return new D1_2(copyElements(capacity));
    }
}
