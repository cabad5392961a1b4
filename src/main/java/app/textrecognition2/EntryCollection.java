package app.textrecognition2;

import app.mlkit.encoding.CacheMap;

/**
 * The compact map (CacheMap) under the name that the multimap here keeps its keys in.
 */
public final class EntryCollection extends CacheMap {
}
