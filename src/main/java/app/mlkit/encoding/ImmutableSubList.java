/*
 * Read-only window over a parent ImmutableList that shares the parent's backing array. Each
 * position is shifted by offset and bounded by length.
 */
package app.mlkit.encoding;

/**
 * List returned by {@link ImmutableList#subList}.
 */
public final class ImmutableSubList extends ImmutableList {
  public final transient int length;
  public final transient int offset;
  public final ImmutableList parent;

  public ImmutableSubList(
      ImmutableList parent,
      int offset,
      int length) {
    this.parent = parent;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int endIndex() {
    // With parent start 10, offset 2 and length 3, this view covers array slots 12 up to 15,
    // exclusive.
    return parent.startIndex() + offset + length;
  }

  @Override
  public final int startIndex() {
    return parent.startIndex() + offset;
  }

  @Override
  public final Object[] internalArray() {
    return parent.internalArray();
  }

  @Override
  public final Object get(int index) {
    Preconditions.checkElementIndex(index, length, "index");
    return parent.get(index + offset);
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final ImmutableList subList(int start, int end) {
    Preconditions.checkPositionIndexes(start, end, length);
    // The window is re-requested from the parent, shifted by offset. For example, with offset 2,
    // subList(1, 3) becomes parent.subList(3, 5).
    return parent.subList(start + offset, end + offset);
  }
}
