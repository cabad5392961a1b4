package mlkit.logging.events;

/**
 * The iterator over an immutable collection (app.location's UnmodifiableIterator: remove is
 * refused) under the name the collections here return.
 */
public abstract class UnmodifiableIterator extends app.location.UnmodifiableIterator {
}
