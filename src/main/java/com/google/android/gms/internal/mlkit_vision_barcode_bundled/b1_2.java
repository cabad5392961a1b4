package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * A repeated int field.
 */
public interface b1_2 extends c1_2 {
}
