package app.textrecognition2;

import java.util.Collection;

/**
 * A collection that may hold an element more than once; remove(Object) takes out one occurrence.
 */
public interface Multiset extends Collection {
}
