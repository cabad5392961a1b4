package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Marks the barcode model's messages and their builders.
 */
public interface w1_2 {
}
