package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the barcode model's protobuf messages. Each message answers the operations of {@link #j}
 * by number: 1 its memoized initialized flag, 2 memoize the flag (set when the argument is not
 * null), 3 its field layout, 4 a new instance, 5 a new builder, 6 its default instance.
 * It is a message of the library's lite runtime too, so the library's exceptions can name it.
 */
public abstract class V0_2 implements zzfm, Cloneable {
    /**
     * Filled as message classes load; a class not yet loaded has no entry and looks up null.
     */
    private static final Map<Class<?>, V0_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Runs the message operation with the given number. */
    public abstract Object j(int method, V0_2 argument);

    /** Registers the default instance of a message class; each message does so when loaded. */
    public static void f(Class<?> messageClass, V0_2 defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    static V0_2 defaultInstance(Class<?> messageClass) {
        return DEFAULT_INSTANCES.get(messageClass);
    }

    /**
     * Whether the message is initialized: the memoized flag when it is known, else the schema's
     * answer, memoized when asked to.
     */
    public static boolean h(V0_2 message, boolean memoize) {
        // The memoized flag is 1 when known initialized and 0 when known not; any other value
        // means unknown.
        byte memoized = ((Byte) message.j(1, null)).byteValue();
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        boolean initialized = C1_2.zza().zzb(message.getClass()).zzk(message);
        if (memoize) {
            // Operation 2 sets the flag for a non-null argument, so passing this message marks it
            // initialized and passing null marks it not.
            message.j(2, initialized ? message : null);
        }
        return initialized;
    }

    /** A new builder of this message's type. */
    public final Q0_2 b() {
        return (Q0_2) j(5, null);
    }

    /** A shallow copy, so a builder can change a message it has already handed out. */
    final V0_2 copy() {
        try {
            // The copy is shallow and shares list fields with the original. They are frozen by the
            // time a built message is copied, so the copy can't change them in place.
            return (V0_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // The copies' field layouts carry no field info, so a message writes no bytes.
    @Override
    public final int zzF() {
        return 0;
    }

    @Override
    public final zzdf zzC() {
        return zzdf.zzb;
    }

    @Override
    public final void zzab(zzdn output) {
    }

    @Override
    public final Q0_2 zzZ() {
        return b();
    }

    /** A builder starting from this message; its first change works on a copy. */
    @Override
    public final Q0_2 zzaa() {
        Q0_2 builder = b();
        // Starts from this message marked as built, so the first setter copies it and this message
        // stays unchanged.
        builder.b = this;
        builder.built = true;
        return builder;
    }

    @Override
    public final V0_2 zzac() {
        return (V0_2) j(6, null);
    }

    @Override
    public final boolean zzad() {
        return h(this, true);
    }
}
