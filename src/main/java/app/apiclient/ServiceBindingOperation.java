/*
 * Feature operation that adds an ApiOwner to the listener holder, features, main-thread flag and
 * timeout it forwards unchanged to FeatureOperation.
 */
package app.apiclient;

public final class ServiceBindingOperation extends FeatureOperation {

    public final ApiOwner owner;

    public ServiceBindingOperation(ApiOwner owner, com.google.android.gms.common.api.internal.ListenerHolder serviceConnection, com.google.android.gms.common.Feature[] features, boolean runOnMainThread, int timeout) {
        super(serviceConnection, features, runOnMainThread, timeout);
        this.owner = owner;
    }
}
