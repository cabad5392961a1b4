package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * Appends several texts to a builder in one call.
 */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        // A null text appends as the word null, as StringBuilder does.
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
