package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Tells whether a number is a valid value of an enum field.
 */
public interface Z0_2 {
    boolean zza(int number);
}
