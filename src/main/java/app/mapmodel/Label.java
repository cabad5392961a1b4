package app.mapmodel;

/**
 * A text label of a map element.
 */
public final class Label {
    public final String text;

    public Label(String text) {
        // The text cannot change once set.
        this.text = text;
    }
}
