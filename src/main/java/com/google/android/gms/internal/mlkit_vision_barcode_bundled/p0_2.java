package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * What a parse carries along: the registry of extensions it was started with.
 */
public final class p0_2 {
    /**
     * Kept as given; this class does not check it for null.
     */
    public final zzds registry;

    public p0_2(zzds registry) {
        this.registry = registry;
    }
}
