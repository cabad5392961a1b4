/*
 * Connection operation that tells the state machine's hub connection manager to disconnect,
 * passing null; ConnectionStateMachine.startConnecting posts it.
 */
package app.apiclient;

public final class ServiceDisconnectOperation extends ConnectionOperation {

    public final ConnectionStateMachine manager;

    public ServiceDisconnectOperation(ConnectionStateMachine manager, ConnectionStateMachine dispatcher) {
        super(dispatcher);
        this.manager = manager;
    }

    @Override
    public final void performOperation() {
        this.manager.client.connectionManager.disconnect(null);
    }
}
