/*
 * createDefault builds an instance over a new EntryCollection, checking that it is empty before
 * storing it as backingMap.
 */
package app.textrecognition2;

public final class CompactMultiMap extends BaseEncoderConfig {
    public static CompactMultiMap createDefault() {
        EntryCollection entries = new EntryCollection();
        CompactMultiMap config = new CompactMultiMap();
        if (!entries.isEmpty()) {
            throw new IllegalArgumentException();
        } else {
            config.backingMap = entries;
            return config;
        }
    }
}
