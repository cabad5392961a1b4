package i4;

import app.textrecognition2.RecognizerType;

/**
 * The recognizer language of a text event, copied from its builder.
 */
public final class LanguageInfo {
    public final RecognizerType language;

    public LanguageInfo(LanguageInfoBuilder builder) {
        // Copied once; null when the builder's language was never set.
        this.language = builder.language;
    }
}
