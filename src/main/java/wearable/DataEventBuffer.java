package wearable;

import api.ApiResult;
import app.wear.message.DataEventEntry;
import data.EntityBuffer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Buffer of data events whose status comes from the holder's status code.
 */
public class DataEventBuffer extends EntityBuffer implements ApiResult {
    public final Status status;

    public DataEventBuffer(DataHolder dataHolder) {
        super(dataHolder);
        // Taken once at construction, so later changes to the holder do not affect it.
        this.status = new Status(dataHolder.getStatusCode());
    }

    @Override
    public final Object getEntry(int row, int column) {
        // Creates a new entry object on each call, referring to the holder instead of copying the
        // row.
        return new DataEventEntry(this.dataHolder, row, column);
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
