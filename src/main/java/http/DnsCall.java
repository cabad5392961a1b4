/*
 * A Connection subtype that declares no members of its own.
 */
package http;

public final class DnsCall extends Connection {
}
