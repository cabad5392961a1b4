/*
 * Set view of an AbstractMap's keys: membership, size, emptiness and clearing go straight to the
 * map, and iteration wraps the map's entry iterator in a TransformingEntryIterator of kind 0,
 * which yields each entry's key.
 */
package app.mlkit.encoding;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;

public class MapEntryView2 extends AbstractSet {
   public final AbstractMap map;

   public MapEntryView2(AbstractMap map) {
      this.map = map;
   }

   public void clear() {
      map.clear();
   }

   public final boolean contains(Object o) {
      return map.containsKey(o);
   }

   public final boolean isEmpty() {
      return map.isEmpty();
   }

   public Iterator iterator() {
      return new TransformingEntryIterator(map.entrySet().iterator(), 0);
   }

   public boolean remove(Object o) {
      // Checking containsKey first makes the result true even for a key mapped to null, where the
      // return of map.remove could not tell.
      if (contains(o)) {
         map.remove(o);
         return true;
      } else {
         return false;
      }
   }

   public final int size() {
      return map.size();
   }
}
