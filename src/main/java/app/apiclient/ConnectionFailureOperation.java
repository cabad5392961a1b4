/*
 * Connection operation that passes the ConnectionResult captured at construction to fail on the
 * dispatcher's manager2, so the failure is reported when the operation runs rather than when it is
 * built.
 */
package app.apiclient;

public final class ConnectionFailureOperation extends ConnectionOperation {

    public final ConnectAllTask dispatcher;
    public final com.google.android.gms.common.ConnectionResult connectionResult;

    public ConnectionFailureOperation(ConnectAllTask dispatcher, ConnectionState state, com.google.android.gms.common.ConnectionResult result) {
        super(state);
        this.dispatcher = dispatcher;
        this.connectionResult = result;
    }

    @Override
    public final void performOperation() {
        this.dispatcher.manager2.fail(this.connectionResult);
    }
}
