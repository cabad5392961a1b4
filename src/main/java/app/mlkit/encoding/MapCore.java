/*
 * Contract for a map-like store: it gives a size, entry and map views and a reset, and it puts,
 * checks or removes single key-value pairs, returning a boolean.
 */
package app.mlkit.encoding;

import java.util.Map;
import java.util.Set;

public interface MapCore {
   int count();

   Set entries();

   Map asMap();

   void reset();

   boolean putEntry(Object key, Object value);

   boolean containsEntry(Object key, Object value);

   boolean removeEntry(Object key, Object value);
}
