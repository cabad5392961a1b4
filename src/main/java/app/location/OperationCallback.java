/*
 * Binder callback with a completion signal and a GeofenceStatus result.
 */
package app.location;

import android.os.IInterface;

public interface OperationCallback extends IInterface {
    void onComplete();
    void onResult(GeofenceStatus status);
}
