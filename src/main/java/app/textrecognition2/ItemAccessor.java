/*
 * getItem reads position iterationIndex from the arrays returned by getKeys or getValues, or wraps
 * the index in a fresh ItemView, so each request for an entry returns a new object.
 */
package app.textrecognition2;

public final class ItemAccessor extends BaseItemAdapter {
  public ItemAccessor(EntryCollection entrySet, int n) {
    super(entrySet);
    this.kind = n;

    // Every value of n reaches default, so tempEntrySet is always the collection passed in.
    switch (n) {
      default:
        this.tempEntrySet = entrySet;
    }
  }

  // 0: keys, 1: entry views, otherwise: values
  public final int kind;
  public final EntryCollection tempEntrySet;

  @Override
  public final Object getItem(int iterationIndex) {
    switch (kind) {
      case 0:

        // The index is not range-checked here; one past the array length throws
        // ArrayIndexOutOfBoundsException.
        return this.tempEntrySet.getKeys()[iterationIndex];

      case 1:

        ItemView tempEntry = new ItemView(this.tempEntrySet, iterationIndex);

        return tempEntry;

      default:

        return this.tempEntrySet.getValues()[iterationIndex];
    }

  }
}
