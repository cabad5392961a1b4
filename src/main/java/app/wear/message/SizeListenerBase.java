package app.wear.message;

/**
 * Receives size changes; ResultBridge passes them on to its listener.
 */
public abstract class SizeListenerBase {
    /**
     * ResultBridge calls this with the width and height it received.
     */
    public abstract void onSizeChanged(int width, int height);
}
