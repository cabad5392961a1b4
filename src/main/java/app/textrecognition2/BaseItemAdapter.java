package app.textrecognition2;

import app.mlkit.encoding.IndexedBase;

/**
 * The index iterator over a compact map (IndexedBase) under the name ItemAccessor extends; the
 * subclass says what each index gives (its key, value or entry).
 */
public abstract class BaseItemAdapter extends IndexedBase {
    /**
     * These are the entries whose indices the iteration walks, kept by IndexedBase.
     */
    public BaseItemAdapter(EntryCollection entries) {
        super(entries);
    }
}
