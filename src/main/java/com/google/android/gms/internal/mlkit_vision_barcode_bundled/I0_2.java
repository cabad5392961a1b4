package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * The registry of extensions a barcode model message is parsed with; the messages declare none.
 */
public final class I0_2 {
}
