/*
 * Resolves a hostname to addresses; SYSTEM is the platform-backed default.
 */
package http;

import java.net.InetAddress;
import java.util.List;

public interface Dns {
    DnsHolder Companion = DnsHolder.instance;
    Dns SYSTEM = new SystemDns();

    List<InetAddress> lookup(String hostname);
}
