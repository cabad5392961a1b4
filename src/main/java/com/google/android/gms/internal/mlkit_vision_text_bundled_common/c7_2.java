package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * Base of the text model's message builders: {@link #b} is the message being built, setters
 * call {@link #a} first so that a message already built is copied before it changes.
 */
public abstract class c7_2 {
    public h7_2 b;
    private boolean built;

    public c7_2(h7_2 defaultInstance) {
        // Operation 4 gives a new, empty instance of the message.
        this.b = (h7_2) defaultInstance.g(4, null);
    }

    /** Copies the message before a change when it has already been built. */
    public final void a() {
        if (built) {
            // The copy is shallow, so field values such as lists stay shared with the built
            // message.
            b = b.copy();
            built = false;
        }
    }

    /** Builds the message: later changes go to a copy. */
    public final h7_2 zbk() {
        // The same object is handed out; the flag makes the next setter copy it first.
        built = true;
        return b;
    }
}
