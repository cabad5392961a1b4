package http;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Wraps a certificate list as a no-argument Kotlin function. invoke returns the stored reference
 * unchanged on every call.
 */
public final class PeerCertificates extends Lambda implements Function0 {
    public final List certificates;

    public PeerCertificates(List cert) {
        super(0);
        this.certificates = cert;
    }

    @Override
    public final List<Certificate> invoke() {
        return this.certificates;
    }
}
