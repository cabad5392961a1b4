package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * The field layout of a text model message: its default instance, the encoded field info and
 * the objects (field names, nested types, enum verifiers) the info refers to.
 */
public final class S7_2 {
    public final h7_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * The array is kept as passed, not copied here, so later changes to objects show through.
     */
    public S7_2(h7_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
