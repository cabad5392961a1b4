package app.textrecognition2;

/**
 * The kinds of text recognizer, as the recognizer type numbers 1 to 8 name them.
 */
public enum RecognizerType {
    /**
     * Ordinal 0; LATIN through PIXEL_AI take ordinals 1 to 8.
     */
    TYPE_UNKNOWN,
    LATIN,
    LATIN_AND_CHINESE,
    LATIN_AND_DEVANAGARI,
    LATIN_AND_JAPANESE,
    LATIN_AND_KOREAN,
    CREDIT_CARD,
    DOCUMENT,
    PIXEL_AI
}
