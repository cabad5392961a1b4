/*
 * Chooses the optional-module OCR features that text recognizer options call for. A thick client
 * needs none; otherwise the logging language option selects exactly one feature.
 */
package app.textrecognition;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.android.gms.common.Feature;
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils;

/**
 * Maps recognizer options to the features they request.
 */
public abstract class OcrFeatureMapper {

  /**
   * Reads the thick-client flag and the language option of the recognizer options.
   */
  public static Feature[] featuresFor(TextRecognizerOptionsInterface options) {
    TextRecognizerOptionsInterface recognizerOptions = (TextRecognizerOptionsInterface) options;
    // The thick-client branch returns the shared EMPTY_FEATURES array, while every other branch
    // builds a new one-element array on each call.
    if (recognizerOptions.getIsThickClient()) {
      return OptionalModuleUtils.EMPTY_FEATURES;
    }
    int langOption = recognizerOptions.getLoggingLanguageOption();
    switch (langOption) {
      case 2:
        return new Feature[] {OptionalModuleUtils.FEATURE_OCR_CHINESE};
      case 3:
        return new Feature[] {OptionalModuleUtils.FEATURE_OCR_DEVANAGARI};
      case 4:
        return new Feature[] {OptionalModuleUtils.FEATURE_OCR_JAPANESE};
      case 5:
        return new Feature[] {OptionalModuleUtils.FEATURE_OCR_KOREAN};
      case 6:
      // Options 6, 7 and 8 all give FEATURE_OCR_COMMON. Any other unmatched value, such as 0 or 1,
      // falls back to FEATURE_OCR.
      case 7:
      case 8:
        return new Feature[] {OptionalModuleUtils.FEATURE_OCR_COMMON};
      default:
        return new Feature[] {OptionalModuleUtils.FEATURE_OCR};
    }
  }
}
