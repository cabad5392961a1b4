/*
 * Obtains a recognizer by looking up the TextRecognizerFactory registered in the shared
 * MlKitContext and passing it the options.
 */
package app.vision.text;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import app.vision.TextRecognizerFactory;

public abstract class TextRecognizers {
    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return MlKitContext.getInstance().get(TextRecognizerFactory.class).zza(options);
    }
}
