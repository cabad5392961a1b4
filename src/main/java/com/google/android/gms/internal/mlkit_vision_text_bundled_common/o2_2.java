package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * The source format of a frame, kept with the frame's data; nothing reads into it.
 */
public final class o2_2 {
}
