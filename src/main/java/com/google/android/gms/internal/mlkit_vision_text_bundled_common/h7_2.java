package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the text model's protobuf messages. Each message answers the operations of {@link #g}
 * by number: 1 whether it is initialized, 3 its message info, 4 a new instance, 5 a new
 * builder, 6 its default instance.
 */
public abstract class h7_2 implements Cloneable {
    private static final Map<Class<?>, h7_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Runs the message operation with the given number. */
    public abstract Object g(int method, h7_2 instance);

    /** Registers the default instance of a message class; each message does so when loaded. */
    public static void c(Class<?> messageClass, h7_2 defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    /** A new builder of this message's type. */
    public final c7_2 h() {
        return (c7_2) g(5, null);
    }

    /** A shallow copy, so a builder can change a message it has already handed out. */
    final h7_2 copy() {
        try {
            return (h7_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
