/*
 * Index-based view over a CacheMap. Its kind, fixed at construction, selects whether the item at
 * each position is a key, an entry view or a value.
 */
package app.mlkit.encoding;

public final class ListAdapter extends IndexedBase {

    public final CacheMap map;
    public final int kind;

    public ListAdapter(CacheMap map, int kind) {
        super(map);
        this.map = map;
        this.kind = kind;
    }

    // kind 0 yields keys, 1 entry views, anything else values.
    @Override
    public final Object getItem(int index) {
        CacheMap multimapImpl = this.map;
        switch (kind) {
            case 0:
                Object obj = CacheMap.sentinel;
                // The index goes straight into the array, so an index at or past its length throws
                // ArrayIndexOutOfBoundsException.
                return multimapImpl.getKeys()[index];
            case 1:
                // A new MapEntryView is made on each call for this map and index.
                return new MapEntryView(multimapImpl, index);
            default:
                Object obj2 = CacheMap.sentinel;
                return multimapImpl.getValues()[index];
        }
    }
}
