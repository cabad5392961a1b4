/*
 * Result of a delete call, giving how many items were removed.
 */
package wearable;


import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface DeletedItemsResult extends Result {
    int getNumDeleted();

    Status getStatus();
}
