/*
 * Translates an integer recognizer code into a RecognizerType with a switch; for example, 4 gives
 * LATIN_AND_JAPANESE and 7 gives DOCUMENT.
 */
package app.textrecognition;

import app.textrecognition2.RecognizerType;

/** Maps a recognizer type number to {@link RecognizerType}. */
public abstract class RecognizerTypeMapper {

  public static RecognizerType toRecognizerType(int ocrOptionsRecognizerType) {
    switch (ocrOptionsRecognizerType) {
      case 1:
        return RecognizerType.LATIN;
      case 2:
        return RecognizerType.LATIN_AND_CHINESE;
      case 3:
        return RecognizerType.LATIN_AND_DEVANAGARI;
      case 4:
        return RecognizerType.LATIN_AND_JAPANESE;
      case 5:
        return RecognizerType.LATIN_AND_KOREAN;
      case 6:
        return RecognizerType.CREDIT_CARD;
      case 7:
        return RecognizerType.DOCUMENT;
      case 8:
        return RecognizerType.PIXEL_AI;
      // Any code outside 1 to 8, including 0 or a negative value, yields TYPE_UNKNOWN instead of
      // throwing.
      default:
        return RecognizerType.TYPE_UNKNOWN;
    }
  }
}
