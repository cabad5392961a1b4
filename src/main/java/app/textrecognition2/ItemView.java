package app.textrecognition2;

import app.mlkit.encoding.PreferenceUtils2;

/**
 * The entry at one index of an EntryCollection. It reads and writes the collection's arrays, so
 * it sees later changes to that index.
 */
public final class ItemView extends PreferenceUtils2 {
    public final EntryCollection entries;
    public final int index;

    public ItemView(EntryCollection entries, int index) {
        this.entries = entries;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        // Read through the arrays each time, so if another entry comes to sit at this index, its
        // key shows here.
        return this.entries.getKeys()[this.index];
    }

    @Override
    public final Object getValue() {
        return this.entries.getValues()[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        Object old = getValue();
        // Writes into the array itself, so the change is seen through the collection.
        this.entries.getValues()[this.index] = value;
        return old;
    }
}
