package app.wear.message;

/**
 * A width and height reported to ResultBridge.
 */
public final class SizeEvent {
    public final int width;
    public final int height;

    /**
     * Stored as given; zero or negative sizes are not checked.
     */
    public SizeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
