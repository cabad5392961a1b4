package app.inject;

/**
 * Null checks for the component builders.
 */
public final class BuilderPreconditions {
    private BuilderPreconditions() {
    }

    /** Returns the value, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // Thrown without a message.
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws IllegalStateException naming the missing part when a builder was not given it. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            // getCanonicalName gives null for local and anonymous classes, and the message then
            // reads "null must be set".
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
