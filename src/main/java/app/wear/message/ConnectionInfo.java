package app.wear.message;

/**
 * Connection details passed to WearableListener.onConnectionInfo; no listener here reads them.
 */
public final class ConnectionInfo {
}
