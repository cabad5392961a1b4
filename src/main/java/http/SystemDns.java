/*
 * Resolves hostnames through InetAddress.getAllByName and returns every address as a list. A
 * NullPointerException from the lookup becomes an UnknownHostException with the original as its
 * cause. Every throwable, including that one, is rethrown through sneakyThrow so checked
 * exceptions escape without a throws clause.
 */
package http;

import app.text.StringUtils2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");

            try {
                InetAddress[] all = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(all, "getAllByName(hostname)");
                return ArraysKt.toList(all);
            } catch (NullPointerException cause) {
                UnknownHostException unknownHost = new UnknownHostException(StringUtils2.concat("Broken system behaviour for dns lookup of ", hostname));
                unknownHost.initCause(cause);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; this throw statement only satisfies the compiler's
            // check that the method returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
