package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/**
 * A language found in recognized text with its raw confidence.
 */
public final class m_2 {
    private final String language;
    private final float confidence;

    public m_2(String language, float confidence) {
        this.language = language;
        this.confidence = confidence;
    }

    /** The raw confidence. */
    public float zbc() {
        return confidence;
    }

    /** The language tag. */
    public String zbf() {
        return language;
    }
}
