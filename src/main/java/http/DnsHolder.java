/*
 * Holds a single shared instance, exposed by Dns as Companion.
 */
package http;

public final class DnsHolder {
    public static final DnsHolder instance = new DnsHolder();
}
