package mlkit.logging.events;

/**
 * The index checks of app.mlkit.encoding.Preconditions under the name the lists here call.
 */
public final class Preconditions extends app.mlkit.encoding.Preconditions {
    /**
     * Private so the class is never instantiated.
     */
    private Preconditions() {
    }
}
