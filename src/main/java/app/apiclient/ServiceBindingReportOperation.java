package app.apiclient;

/**
 * Reports a service binding result with code 16 to the listener.
 */
public final class ServiceBindingReportOperation extends ConnectionOperation {

    public final internal.ServiceBindingReporter listener;

    public ServiceBindingReportOperation(ConnectionState dispatcher, internal.ServiceBindingReporter listener) {
        super(dispatcher);
        this.listener = listener;
    }

    @Override
    public final void performOperation() {
        common.ConnectionResult connectionResult = new common.ConnectionResult(16, null);
        this.listener.onReportServiceBinding(connectionResult);
    }
}
