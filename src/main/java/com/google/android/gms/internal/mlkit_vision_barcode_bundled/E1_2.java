package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * The field layout of a barcode model message: its default instance, the encoded field info and
 * the objects (field names, nested types, enum verifiers) the info refers to.
 */
public final class E1_2 {
    public final V0_2 defaultInstance;
    /**
     * Empty in these layouts, so the schema reads no fields and the message writes none.
     */
    public final String info;
    public final Object[] objects;

    public E1_2(V0_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
