/*
 * Wraps a fixed certificate list as a no-argument Kotlin function. Each invoke returns the same
 * list reference passed to the constructor.
 */
package http;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.security.cert.Certificate;
import java.util.List;

public final class LocalCertificates extends Lambda implements Function0 {
    public final List certificates;

    public LocalCertificates(List certificates) {
        super(0);
        this.certificates = certificates;
    }

    @Override
    public final List<Certificate> invoke() {
        return this.certificates;
    }
}
