package app.wear.message;

import com.google.android.gms.common.data.DataHolder;

/**
 * One data event of a DataEventBuffer: a row of the holder, read in place.
 */
public final class DataEventEntry {
    public final DataHolder dataHolder;
    public final int row;
    public final int column;

    /**
     * Data is read from the holder in place, so the entry is usable only while the holder stays
     * open.
     */
    public DataEventEntry(DataHolder dataHolder, int row, int column) {
        this.dataHolder = dataHolder;
        this.row = row;
        this.column = column;
    }
}
