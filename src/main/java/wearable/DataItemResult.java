/*
 * Result of a data-item call, carrying the item and its status.
 */
package wearable;

import com.google.android.gms.wearable.DataItem;


import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface DataItemResult extends Result {
    DataItem getDataItem();

    Status getStatus();
}
