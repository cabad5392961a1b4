/*
 * Connection operation that reports a service-binding result to its listener, always with a new
 * ConnectionResult of code 16 and no resolution PendingIntent.
 */
package app.apiclient;

public final class ServiceBindingReportOperation extends ConnectionOperation {

    public final com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks listener;

    public ServiceBindingReportOperation(ConnectionState dispatcher, com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks listener) {
        super(dispatcher);
        this.listener = listener;
    }

    @Override
    public final void performOperation() {
        // Code 16 is non-zero, so isSuccess is false and ServiceBindingListener handles it as a
        // failure.
        com.google.android.gms.common.ConnectionResult connectionResult = new com.google.android.gms.common.ConnectionResult(16, null);
        this.listener.onReportServiceBinding(connectionResult);
    }
}
