/*
 * Presents the rows of a data holder as data events and reports the holder's status code as the
 * call result. The entity buffer base builds one entry per row on request and uses the marker
 * column to group rows.
 */
package wearable;

import app.wear.message.DataEventEntry;
import com.google.android.gms.common.data.EntityBuffer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class DataEventBuffer extends EntityBuffer implements Result {
    public final Status status;

    public DataEventBuffer(DataHolder dataHolder) {
        super(dataHolder);
        // Built once here, so getStatus returns this same object on every call.
        this.status = new Status(dataHolder.getStatusCode());
    }

    @Override
    protected final Object getEntry(int row, int column) {
        return new DataEventEntry(this.mDataHolder, row, column);
    }

    @Override
    protected final String getPrimaryDataMarkerColumn() {
        // Rows of one event share its data item's path.
        return "path";
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
