package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the schema of each barcode model message class, made once from its field layout.
 */
public final class C1_2 {
    private static final C1_2 INSTANCE = new C1_2();

    private final Map<Class<?>, I1_2> schemas = new ConcurrentHashMap<>();

    private C1_2() {
    }

    /** The shared instance. */
    public static C1_2 zza() {
        return INSTANCE;
    }

    /** The schema of a message class; the class registers its default instance when loaded. */
    public I1_2 zzb(Class<?> messageClass) {
        // Get then put is not atomic, so two threads may each build a schema; the last put stays.
        I1_2 schema = schemas.get(messageClass);
        if (schema == null) {
            // Operation 3 gives the field layout.
            schema = new I1_2((E1_2) V0_2.defaultInstance(messageClass).j(3, null));
            schemas.put(messageClass, schema);
        }
        return schema;
    }
}
