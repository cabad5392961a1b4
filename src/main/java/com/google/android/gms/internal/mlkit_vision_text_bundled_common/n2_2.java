package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.util.Log;

/**
 * The text model's logger: {@link #zba} is the shared instance.
 */
public final class n2_2 {
    public static final n2_2 zba = new n2_2();

    /** Logs a warning under the simple class name of the object that reports it. */
    public void zbc(Object source, String message) {
        Log.w(source.getClass().getSimpleName(), message);
    }
}
