package app.imagecapture;

/**
 * A picture request not yet finished.
 */
public final class PendingCapture {
}
