package app.callback;

import android.text.TextUtils;

import androidx.emoji2.text.EmojiMetadata;

/**
 * Walks one excluded emoji sequence through MessagingAutoInit.processEmoji and marks the metadata
 * that matches the whole sequence as excluded.
 */
public final class MarkExclusionCallback implements EmojiProcessCallback {
    public final String exclusion;

    /** The metadata matched by the whole excluded sequence, or null while none matched. */
    public EmojiMetadata excluded;

    public MarkExclusionCallback(String exclusion) {
        this.exclusion = exclusion;
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        // Only a span whose text equals the whole excluded sequence counts, so a shorter or longer
        // match is passed over.
        if (TextUtils.equals(charSequence.subSequence(start, end), exclusion)) {
            excluded = metadata;
            // The entry is found, so the walk has nothing left to mark.
            return false;
        }
        // Any other span keeps the walk going, so a later match of the full sequence can still be
        // reached.
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
