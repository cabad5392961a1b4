/*
 * Connection operation that calls onSuspended(1) on its state machine; ConnectionStateMachine
 * builds it with itself as both manager and dispatcher.
 */
package app.apiclient;

public final class ConnectionSuspendedOperation extends ConnectionOperation {

    public final ConnectionStateMachine manager;

    public ConnectionSuspendedOperation(ConnectionStateMachine manager, ConnectionStateMachine dispatcher) {
        super(dispatcher);
        this.manager = manager;
    }

    @Override
    public final void performOperation() {
        this.manager.onSuspended(1);
    }
}
