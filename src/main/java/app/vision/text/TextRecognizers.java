package app.vision.text;

import components.SettingsModel;

import app.vision.TextRecognizerFactory;

/**
 * Entry point for getting a recognizer for the given options.
 */
public abstract class TextRecognizers {
    public static TextRecognizer getClient(TextRecognizerOptions options) {
        // The factory is looked up from the shared SettingsModel instance on each call.
        return SettingsModel.getInstance().get(TextRecognizerFactory.class).zza(options);
    }
}
