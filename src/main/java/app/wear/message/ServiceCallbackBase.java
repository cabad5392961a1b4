package app.wear.message;

import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Receives the service's answer to one call and completes that call with the result made of it.
 */
public abstract class ServiceCallbackBase {
    public BaseImplementation.ResultHolder call;

    public ServiceCallbackBase(BaseImplementation.ResultHolder call) {
        this.call = call;
    }

    public abstract void onResult(CallbackEvent event);

    /**
     * Completes the call once; later answers are dropped.
     */
    public final void complete(Object result) {
        // The field is read once into a local, so the null check and setResult use the same
        // holder.
        BaseImplementation.ResultHolder holder = this.call;
        if (holder != null) {
            holder.setResult(result);
            // Clearing the field makes a later answer find null and be dropped, and releases the
            // call.
            this.call = null;
        }
    }
}
