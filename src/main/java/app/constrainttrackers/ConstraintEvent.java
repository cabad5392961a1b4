package app.constrainttrackers;

/**
 * A change of a work constraint, carrying the constraint's new state.
 */
public final class ConstraintEvent {
    /**
     * Kept as given; nothing here checks it for null.
     */
    public final Object currentState;

    public ConstraintEvent(Object currentState) {
        this.currentState = currentState;
    }
}
