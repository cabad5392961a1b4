/*
 * Manager operation that carries an ApiOwner alongside the listener key it passes to its
 * superclass; it adds no behaviour of its own.
 */
package app.apiclient;

public final class ConnectionReadyOperation extends ManagerOperation {

    public final ApiOwner owner;

    public ConnectionReadyOperation(ApiOwner owner, com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey callback) {
        super(callback);
        this.owner = owner;
    }
}
