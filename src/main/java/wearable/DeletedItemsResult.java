package wearable;

import api.ApiResult;

import com.google.android.gms.common.api.Status;

/**
 * Result reporting how many items were deleted, plus the status.
 */
public interface DeletedItemsResult extends ApiResult {
    int getNumDeleted();

    Status getStatus();
}
