package app.mlkit.encoding;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over map entries, yielding each entry's key (kind 0) or otherwise its value.
 */
public final class TransformingEntryIterator extends TransformingIterator {
   public final int kind;

   public TransformingEntryIterator(Iterator iterator, int kind) {
      super(iterator);
      this.kind = kind;
   }

   public final Object project(Object entry) {
      // Any kind other than 0 yields the value, not only 1.
      switch (kind) {
         case 0:
            return ((Map.Entry) entry).getKey();
         default:
            return ((Map.Entry) entry).getValue();
      }
   }
}
