/*
 * Removes each given element from a multiset and returns true if at least one removal happened. A
 * ForwardingCollection is first unwrapped to its delegate, and the loop strategy depends on
 * whether the elements form a Set.
 */
package app.textrecognition;

import app.textrecognition2.ForwardingCollection;
import app.textrecognition2.Multiset;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Removes every element of a collection from a multiset and reports whether anything changed.
 */
public abstract class CollectionRemover {

  public static boolean removeAllFrom(Multiset multiset, Collection<?> elementsToRemove) {
    elementsToRemove = ((elementsToRemove instanceof ForwardingCollection)
        ? ((ForwardingCollection) elementsToRemove).delegate() : elementsToRemove);
    // A Set larger than the multiset is handled by one pass over the multiset with contains
    // lookups. For example, a 100-element set against a 5-element multiset checks only 5 entries.
    if (elementsToRemove instanceof Set && (elementsToRemove.size() > multiset.size())) {
      Iterator<?> elements = multiset.iterator();
      boolean modified = false;
      while (elements.hasNext()) {
        Object element = elements.next();
        if (elementsToRemove.contains(element)) {
          elements.remove();
          modified = true;
        }
      }
      return modified;
    } else {
      boolean modified = false;
      for (Object e : elementsToRemove) {
        // Calls remove until it returns false, so modified turns true only when the first call
        // succeeds.
        while (multiset.remove(e)) {
          modified = true;
        }
      }
      return modified;
    }
  }
}
