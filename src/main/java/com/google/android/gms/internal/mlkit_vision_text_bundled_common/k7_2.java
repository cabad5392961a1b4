package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * Tells whether a number is a valid value of an enum field.
 */
public interface k7_2 {
    boolean zba(int number);
}
