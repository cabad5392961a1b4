package app.textrecognition;

/**
 * An object that hands its calls on to the object that {@link #delegate} returns.
 */
public abstract class ForwardingObject {

    /**
     * This is asked anew on each call, and toString goes to its result.
     */
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
