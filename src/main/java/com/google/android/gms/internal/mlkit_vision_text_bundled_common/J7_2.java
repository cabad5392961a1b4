package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * Marks the text model's messages and their builders.
 */
public interface J7_2 {
}
