package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * The builder of the barcode model's messages that have no setters of their own.
 */
public final class V2_2 extends Q0_2 implements zzfn {
    public V2_2(V0_2 defaultInstance) {
        // Starts from a new, empty instance of the given message's type.
        super(defaultInstance);
    }
}
