package i4;

import app.textrecognition2.RecognizerType;

/**
 * Collects the recognizer language of a text event; stays null until set.
 */
public final class LanguageInfoBuilder {
    public RecognizerType language;

    /**
     * Accepts null, which leaves the language unset in the built info.
     */
    public final LanguageInfoBuilder setLanguage(RecognizerType language) {
        this.language = language;
        return this;
    }

    public final LanguageInfo build() {
        return new LanguageInfo(this);
    }
}
