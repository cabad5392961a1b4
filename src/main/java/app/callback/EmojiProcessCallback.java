package app.callback;

import androidx.emoji2.text.EmojiMetadata;

/**
 * What MessagingAutoInit.processEmoji hands each emoji match to, and the value the walk returns
 * once it ends.
 */
public interface EmojiProcessCallback {

    /** Handles the match over start..end of the text; false stops the walk. */
    boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiMetadata metadata);

    /**
     * Read once the walk ends, whether it ran out of text or handleEmoji stopped it.
     */
    Object getResult();
}
