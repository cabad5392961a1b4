package http;

/**
 * Listener for the events of one connection; it has nothing to override, so {@link DnsCall} can
 * stand for the listener that ignores them all.
 */
public abstract class Connection {
}
