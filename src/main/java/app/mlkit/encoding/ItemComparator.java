package app.mlkit.encoding;

import java.util.AbstractMap;

/**
 * The key set of a multimap (the view AbstractMultimap.entries gives): removing a key drops all
 * its values.
 */
public final class ItemComparator extends MapEntryView2 {
    /**
     * The multimap whose key set this is, kept beside the map given to the base view.
     */
    public final MultimapImpl multimap;

    public ItemComparator(MultimapImpl multimap, AbstractMap map) {
        super(map);
        this.multimap = multimap;
    }
}
