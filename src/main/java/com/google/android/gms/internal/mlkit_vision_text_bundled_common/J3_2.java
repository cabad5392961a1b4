package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * A nested value held by a text model message field; the messages only keep it.
 */
public interface J3_2 {
}
