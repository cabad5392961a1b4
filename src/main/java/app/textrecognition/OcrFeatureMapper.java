package app.textrecognition;

import app.eventbuilder.RecognizerOptions;
import app.vision.text.RecognizerOptionsBase;
import feature.Feature;
import support.FeatureDescriptors;

/**
 * Maps recognizer options to the features they request.
 */
public abstract class OcrFeatureMapper {

  /**
   * Options must be a RecognizerOptions, or the cast throws ClassCastException.
   */
  public static Feature[] featuresFor(RecognizerOptionsBase options) {
    RecognizerOptions recognizerOptions = (RecognizerOptions) options;
    // A thick client gets the shared empty array and no OCR feature at all.
    if (recognizerOptions.getIsThickClient()) {
      return FeatureDescriptors.EMPTY_FEATURES;
    }
    int langOption = recognizerOptions.getLoggingLanguageOption();
    switch (langOption) {
      case 2:
        return new Feature[] {FeatureDescriptors.FEATURE_OCR_CHINESE};
      case 3:
        return new Feature[] {FeatureDescriptors.FEATURE_OCR_DEVANAGARI};
      case 4:
        return new Feature[] {FeatureDescriptors.FEATURE_OCR_JAPANESE};
      case 5:
        return new Feature[] {FeatureDescriptors.FEATURE_OCR_KOREAN};
      case 6:
      case 7:
      case 8:
        return new Feature[] {FeatureDescriptors.FEATURE_OCR_COMMON};
      // Option 1 and any unlisted value fall back to plain OCR; 6, 7 and 8 share the common
      // feature.
      default:
        return new Feature[] {FeatureDescriptors.FEATURE_OCR};
    }
  }
}
