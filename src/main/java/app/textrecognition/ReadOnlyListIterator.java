package app.textrecognition;

import java.util.ListIterator;

/** Base for list iterators that reject {@code add} and {@code set}. */
public abstract class ReadOnlyListIterator extends ForwardingIterator
    implements ListIterator {

  /**
   * Final, so no subclass can make add or set change the list.
   */
  @Deprecated
  @Override
  public final void add(Object element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(Object element) {
    throw new UnsupportedOperationException();
  }
}
