package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * A nested message of the text model, held as the value of a message field; nothing reads into it.
 */
public final class l1_2 {
}
