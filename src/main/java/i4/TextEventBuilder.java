/*
 * Gathers the event, image and language parts through setters that return the builder, so the
 * calls can be chained in any order before build.
 */
package i4;

/**
 * Collects the parts of one text recognition event; fields never set stay null.
 */
public final class TextEventBuilder {
    public EventInfo eventInfo;
    public ImageInfo imageInfo;
    public LanguageInfo languageInfo;

    public final TextEventBuilder setEventInfo(EventInfo eventInfo) {
        this.eventInfo = eventInfo;
        return this;
    }

    public final TextEventBuilder setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
        return this;
    }

    public final TextEventBuilder setLanguageInfo(LanguageInfo languageInfo) {
        this.languageInfo = languageInfo;
        return this;
    }

    /**
     * The new TextEvent copies the three references at this point, so later setter calls do not
     * reach it.
     */
    public final TextEvent build() {
        return new TextEvent(this);
    }
}
