package mlkit.logging.events;

/**
 * Shared by the immutable lists and read before a set builds its list view; it holds no state.
 */
public final class ImmutableListHolder {
}
