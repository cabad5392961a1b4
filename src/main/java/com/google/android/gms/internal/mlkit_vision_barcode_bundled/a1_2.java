package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * A repeated float field.
 */
public interface a1_2 extends c1_2 {
}
