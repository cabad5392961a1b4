package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * What a parse carries along: the registry of extensions it was started with.
 */
public final class p0_2 {
    public final I0_2 registry;

    public p0_2(I0_2 registry) {
        this.registry = registry;
    }
}
