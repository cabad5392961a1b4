/*
 * Base for queued calls bound to Wearable.API. The untyped setResult casts to Result and delegates
 * to the typed overload, so a non-Result argument throws ClassCastException.
 */
package app.wear.message;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.Wearable;

public abstract class WearableApiCall extends BaseImplementation.ApiMethodImpl {
    public WearableApiCall(GoogleApiClient client) {
        super(Wearable.API, client);
    }

    @Override
    public final void setResult(Object result) {
        setResult((Result) result);
    }
}
