package mlkit.logging.events;

/**
 * The list iterator over an immutable list (app.location's UnmodifiableListIterator: add, set and
 * remove are refused) under the name the lists here return.
 */
public abstract class UnmodifiableListIterator extends app.location.UnmodifiableListIterator {
}
