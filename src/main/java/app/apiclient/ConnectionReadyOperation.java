package app.apiclient;

/**
 * Manager operation that keeps the owner it was created for.
 */
public final class ConnectionReadyOperation extends ManagerOperation {

    public final ApiOwner owner;

    public ConnectionReadyOperation(ApiOwner owner, ManagerOperationCallback callback) {
        super(callback);
        this.owner = owner;
    }
}
