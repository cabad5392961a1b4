package wearable;

import api.ApiResult;

import com.google.android.gms.common.api.Status;

/**
 * Result carrying one data item together with its status.
 */
public interface DataItemResult extends ApiResult {
    DataItem getDataItem();

    Status getStatus();
}
