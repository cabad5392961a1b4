/*
 * Highlights matches of a substring inside text by colouring them and making them bold. Matching
 * ignores case. The overloads turn colour strings into ints with Color.parseColor and use -1 as
 * the default keywordIndex, and all of them end in the Object overload. That overload scans the
 * upper-cased text and adds spans either to every match or to the nth match only.
 */
package io.norsafen.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class TextStyleUtil {
        public static SpannableString changePartialTextStyle(String s, String changeString, int color) {
            return changePartialTextStyle(s, changeString, color, -1);
        }

        public static SpannableString changePartialTextStyle(SpannableString spannableString, String changeString, int color) {
            return changePartialTextStyle(spannableString, changeString, color, -1);
        }

        public static SpannableString changePartialTextStyle(String s, String changeString, String color) {
            return changePartialTextStyle(s, changeString, Color.parseColor(color), -1);
        }

        public static SpannableString changePartialTextStyle(String s, String changeString, String color, int keywordIndex) {
            return changePartialTextStyle(s, changeString, Color.parseColor(color), keywordIndex);
        }

        /**
         * keywordIndex -1 styles every match, and n >= 0 styles only the zero-based nth match. A
         * SpannableString argument is cast, not copied, so its spans are added in place. Any other
         * type returns null.
         */
        public static SpannableString changePartialTextStyle(Object s, String changeString, int color, int keywordIndex) {
            SpannableString spannableString = null;

            if (s instanceof String)
                spannableString = new SpannableString(String.valueOf(s));
            else if (s instanceof SpannableString)
                spannableString = (SpannableString) s;

            if (spannableString == null)
                return null;

            // Both sides are upper-cased so the search ignores case, and the match offsets are
            // then used on the original spannable.
            String source = String.valueOf(s).toUpperCase();
            String target = changeString.toUpperCase();
            // indexOf("") matches at every index and the step at the end of the loop would be
            // zero, so an empty keyword returns early instead of looping forever.
            if (target.isEmpty())
                return spannableString;
            int index = 0;
            int count = 0;

            // For example, with "abcAbc", "bc" and keywordIndex 1, the match at 1 has count 0 and
            // is skipped, index moves to 3, and the match at 4 has count 1, so it gets spans 4..6
            // and the method returns.
            while ((index = source.indexOf(target, index)) != -1) {
                if (count++ == keywordIndex || keywordIndex == -1) {
                    spannableString.setSpan(new ForegroundColorSpan(color), index, index + changeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Style 1 is bold.
                    spannableString.setSpan(new StyleSpan(1), index, index + changeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (keywordIndex != -1)
                        return spannableString;
                }
                // Skipping the whole match means matches never overlap, so "aa" in "aaaa" is found
                // at 0 and 2.
                index += changeString.length();
            }

            return spannableString;
        }
    }
