package i4;

/**
 * One text recognition call as logged: its event, image and language parts.
 */
public final class TextEvent {
    public final EventInfo eventInfo;
    public final ImageInfo imageInfo;
    public final LanguageInfo languageInfo;

    public TextEvent(TextEventBuilder builder) {
        // Copied once from the builder; parts never set are null.
        this.eventInfo = builder.eventInfo;
        this.imageInfo = builder.imageInfo;
        this.languageInfo = builder.languageInfo;
    }
}
