package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * A nested value held by a barcode model message field; the messages only keep it.
 */
public interface d2_2 {
}
