package app.location;

/**
 * The geofence status passed to OperationCallback.onResult; nothing here reads it.
 */
public final class GeofenceStatus {
}
