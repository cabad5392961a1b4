/*
 * Serves two roles chosen by the constructor, with the same fields holding different things in
 * each. Built from a FirebaseMessaging and an EventBus, it reports whether messaging auto-init is
 * on. The first isDataCollectionEnabled call runs initialize, which caches a value from shared
 * preferences or manifest metadata. Only when neither exists does it subscribe an AutoInitHandler
 * to DataCollectionDefaultChange events and defer to the app's data-collection default. Built from
 * emoji data, it feeds text code point by code point into an emoji state machine that
 * LibraryInternals builds and drives by name, and passes matched sequences to a callback. Each
 * method casts the fields to the types its own constructor stored.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.MetadataRepo;

import app.event.EventBus;
import app.eventbuilder.EventBusImpl;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Set;

public final class MessagingAutoInit {

    public final Object eventBus;

    /**
     * Holds the AutoInitHandler once initialize subscribes one; in the emoji role it holds the
     * MetadataRepo whose mRootNode seeds every state machine the scan methods build.
     */
    public Object listener;

    /**
     * The FirebaseMessaging whose firebaseApp supplies the context and the default in the
     * messaging role; in the emoji role, an int array handed to each state machine's constructor.
     */
    public final Object messaging;

    /**
     * Auto-init value from readStoredAutoInit, where null means no explicit setting was found; in
     * the emoji role it holds the GlyphChecker used by isGlyphAvailable.
     */
    public Object cachedAutoInit;

    /**
     * A stored or manifest value always wins; only when none exists does the answer come from the
     * app's data-collection default, which is read fresh on every call.
     */
    public synchronized boolean isDataCollectionEnabled() {
        initialize();
        Boolean bool = (Boolean) cachedAutoInit;
        if (bool != null) {
            return bool.booleanValue();
        } else {
            return ((FirebaseApp) LibraryInternals.get(messaging, "firebaseApp")).isDataCollectionDefaultEnabled();
        }
    }

    public synchronized void initialize() {
        // Guard so the storage read and the subscription happen once per instance; the lock on
        // this synchronized method keeps two first callers from both getting past it.
        if (subscribed) {
            return;
        }

        cachedAutoInit = readStoredAutoInit();
        // A listener is registered only when nothing explicit is stored, because otherwise
        // isDataCollectionEnabled returns the cached value and never consults the default.
        if (cachedAutoInit == null) {
            AutoInitHandler onEventListener = new AutoInitHandler(this);
            listener = onEventListener;
            ((EventBusImpl) (EventBus) eventBus).subscribe(DataCollectionDefaultChange.class, onEventListener);
        }

        subscribed = true;
    }

    /**
     * Set by initialize in the messaging role; in the emoji role it is the flag passed to each
     * state machine's constructor.
     */
    public boolean subscribed;

    // Deletes a whole emoji span when a delete key hits it at a collapsed cursor.
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent event, boolean forwardDelete) {
        // Any held modifier makes the method return false, which leaves the key to normal
        // handling.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Works only for a collapsed cursor; a range selection or a missing selection (-1) returns
        // false.
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
            if (spans != null && spans.length > 0) {
                for (EmojiSpan span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // The span is removed when forward delete sits at its start, when backspace
                    // sits at its end, or when the cursor is strictly inside it. For a span over
                    // 3..5, backspace at 5 deletes 3..5, while backspace at 3 matches none of the
                    // three tests.
                    if (forwardDelete && spanStart == selectionStart
                            || !forwardDelete && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd) {
                        editable.delete(spanStart, spanEnd);
                        // Only the first matching span is deleted; returning true tells the caller
                        // the key was consumed.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Returns 0 when nothing matches for the given sdk, 1 when the text ends on a matching
    // sequence, otherwise 2.
    public int getEmojiSupportLevel(CharSequence charSequence, int sdk) {
        // A fresh state machine is built on each call, so separate scans never share matching
        // state.
        Object metadataRepo = LibraryInternals.construct("androidx.emoji2.text.EmojiProcessor$ProcessorSm", LibraryInternals.get(listener, "mRootNode"), subscribed, (int[]) messaging);
        int complete = 0;
        int supported = 0;

        int index = 0;
        final int length = charSequence.length();
        while (index < length) {
            final int codePoint = Character.codePointAt(charSequence, index);
            final int action = (Integer) LibraryInternals.call(metadataRepo, "check", codePoint);
            EmojiMetadata metadata = (EmojiMetadata) LibraryInternals.call(metadataRepo, "getCurrentMetadata");

            // Action 1 advances and clears supported, and 2 advances while a sequence is in
            // progress. Action 3 reports a finished sequence without moving index, so the same
            // code point is checked again on the next pass.
            switch (action) {
                case 1: {
                    index += Character.charCount(codePoint);
                    supported = 0;
                } break;
                case 2: {
                    index += Character.charCount(codePoint);
                } break;
                case 3: {
                    metadata = (EmojiMetadata) LibraryInternals.call(metadataRepo, "getFlushMetadata");
                    // complete counts finished sequences whose metadata was added at or before
                    // sdk.
                    if (metadata.getCompatAdded() <= sdk) {
                        complete++;
                    }
                }
            }

            // After action 3 this tests the flushed metadata, otherwise the current one; supported
            // counts such hits since the last action 1.
            if (metadata != null && metadata.getCompatAdded() <= sdk) {
                supported++;
            }
        }

        // Any finished qualifying sequence settles the answer at 2, before the trailing state is
        // looked at.
        if (complete > 0) {
            return 2;
        }

        // No sequence finished, but the text ended mid-match in a flushable state whose metadata
        // is old enough for sdk, so the result is 1.
        if ((Boolean) LibraryInternals.call(metadataRepo, "isInFlushableState")) {
            if (((EmojiMetadata) LibraryInternals.call(metadataRepo, "getCurrentMetadata")).getCompatAdded() <= sdk) {
                return 1;
            }
        }

        // Nothing qualified since the last reset gives 0; qualifying partial hits without a
        // flushable end fall through to 2.
        if (supported == 0) {
            return 0;
        }

        return 2;
    }


    /**
     * getHasGlyph 0 means not yet checked. In that case the GlyphChecker in cachedAutoInit is
     * asked once for start..end, and its answer is stored on the metadata so later calls skip the
     * check. Only the stored value 2 counts as available.
     */
    public boolean isGlyphAvailable(CharSequence charSequence,
                                    int start, int end, EmojiMetadata metadata) {
        if (metadata.getHasGlyph() == 0) {
            metadata.setHasGlyph(
                    ((EmojiCompat.GlyphChecker) cachedAutoInit).hasGlyph(charSequence, start, end, metadata.getSdkAdded()));
        }

        return metadata.getHasGlyph() == 2;
    }


    /**
     * Scans start..end, hands each finished sequence to callback2 and returns
     * callback2.getResult(). The code point at start is read before the loop test, so start must
     * be a valid index in the text even when it equals end.
     */
    @SuppressWarnings("ConstantConditions")
    public Object processEmoji(CharSequence charSequence, int start, int end, int maxEmojiCount,
                               boolean isRePlace, EmojiProcessCallback callback2) {
        final Object metadataRepo = LibraryInternals.construct("androidx.emoji2.text.EmojiProcessor$ProcessorSm",
                LibraryInternals.get(listener, "mRootNode"), subscribed, (int[]) messaging);

        boolean goNext = true;
        int i = start;
        int eLen = 0;
        int codePoint = Character.codePointAt(charSequence, i);
        // Stops at end, after maxEmojiCount sequences were handed over, or when the callback
        // returns false.
        while (i < end && eLen < maxEmojiCount && goNext) {
            final int action = (Integer) LibraryInternals.call(metadataRepo, "check", codePoint);
            switch (action) {
                case 1: {
                    // Action 1 restarts matching one code point past the old start, not past i.
                    // With start 0 on a surrogate pair and i at 4, both become 2, so a failed
                    // match is retried from the next code point.
                    i = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                    start = i;
                    if (i < end) {
                        codePoint = Character.codePointAt(charSequence, i);
                    }
                } break;

                case 3: {
                    EmojiMetadata flushed = (EmojiMetadata) LibraryInternals.call(metadataRepo, "getFlushMetadata");
                    // A flushed sequence start..i goes to the callback when isRePlace is set or
                    // its glyph is not available, and only those count toward maxEmojiCount. i is
                    // not advanced, so the code point that ended the match begins the next one.
                    if (isRePlace || !isGlyphAvailable(charSequence, start, i, flushed)) {
                        goNext = callback2.handleEmoji(charSequence, start, i, flushed);
                        eLen++;
                    }
                    start = i;
                } break;

                case 2: {
                    // Action 2 keeps matching; at end the guard leaves codePoint unchanged, and
                    // the loop test then stops.
                    i += Character.charCount(codePoint);
                    if (i < end) {
                        codePoint = Character.codePointAt(charSequence, i);
                    }
                } break;
            }
        }

        // A sequence still pending at the end of the range is handled like a flush if the count
        // and the callback's last answer allow it; since the scan is over, its return value is not
        // read.
        if ((Boolean) LibraryInternals.call(metadataRepo, "isInFlushableState") &&
                eLen < maxEmojiCount && goNext) {
            EmojiMetadata current = (EmojiMetadata) LibraryInternals.call(metadataRepo, "getCurrentMetadata");
            if (isRePlace ||
                    !isGlyphAvailable(charSequence, start, i, current)) {
                callback2.handleEmoji(charSequence, start, i, current);
            }
        }

        return callback2.getResult();
    }


    /**
     * Looks up an explicit auto-init setting in the private preference file first, then in the
     * application's manifest metadata, and returns null when neither has one.
     */
    public Boolean readStoredAutoInit() {
        // App context
        Context app = ((FirebaseApp) LibraryInternals.get(messaging, "firebaseApp")).getApplicationContext();

        // Shared preferences SP파일의 auto_init키가 존재하면 반환
        SharedPreferences sharedPreferences = app.getSharedPreferences(
                "com.google.firebase.messaging", Context.MODE_PRIVATE);
        // A stored preference overrides the manifest value; the false default is never used
        // because the key was checked first.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false);
        }
        // Package manager
        try {
            PackageManager packageManager = app.getPackageManager();
            // Check for null
            if (packageManager != null) {
                // Application info
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(app.getPackageName(),
                                PackageManager.GET_META_DATA);
                // Check for null
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null && applicationInfo
                            .metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // null tells initialize to subscribe for default changes.
        return null;
    }


    /**
     * Emoji-role constructor. The fields are assigned before the exclusion loop because
     * processEmoji reads listener, subscribed and messaging.
     */
    public MessagingAutoInit(MetadataRepo src, Object eventBus, EmojiCompat.GlyphChecker newProcessor,
                             boolean subscribed, int[] exceptions, Set<int[]> exceptions2) {
        this.eventBus = eventBus;
        this.listener = src;
        this.cachedAutoInit = newProcessor;
        this.subscribed = subscribed;
        this.messaging = exceptions;

        if (!exceptions2.isEmpty()) {
            for (int[] emojiData : exceptions2) {
                // Each int array holds code points, which the code-point String constructor turns
                // into text.
                String data = new String(emojiData, 0, emojiData.length);

                MarkExclusionCallback glyph = new MarkExclusionCallback(data);
                // maxEmojiCount 1 and isRePlace true hand the first match to MarkExclusionCallback
                // regardless of glyph support, so isGlyphAvailable is not consulted here.
                processEmoji(data, 0, data.length(), 1, true, glyph);
            }
        }
    }

    /**
     * Messaging-role constructor. listener and cachedAutoInit stay null and subscribed stays
     * false, so the first isDataCollectionEnabled call does the storage read.
     */
    public MessagingAutoInit(FirebaseMessaging messaging, EventBus eventBus) {
        this.messaging = messaging;
        this.eventBus = eventBus;
    }

}
