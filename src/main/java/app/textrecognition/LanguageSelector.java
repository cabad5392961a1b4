package app.textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaw;

import java.util.List;

/** Picks the language with the highest confidence, or "und" when none is above zero. */
public abstract class LanguageSelector {

  public static String highestConfidenceLanguage(
      List<zbaaw> languageRawConfidenceList) {
    String highConfidenceLanguage = "und";
    float score = 0.0f;
    for (zbaaw label : languageRawConfidenceList) {
      // Only a strictly higher score wins, so ties keep the earlier label. A NaN confidence also
      // passes this test.
      if (!(score >= label.zbc())) {
        score = label.zbc();
        highConfidenceLanguage = label.zbf();
      }
    }
    return highConfidenceLanguage;
  }
}
