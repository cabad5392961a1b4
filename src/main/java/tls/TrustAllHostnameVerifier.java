/*
 * Hostname verification for Conscrypt that defers to HttpsURLConnection's default verifier; the
 * chain-taking overload ignores the chain and checks only the host against the session.
 */
package tls;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class TrustAllHostnameVerifier implements ConscryptHostnameVerifier {


    /**
     * Stateless, so one shared instance suffices.
     */
    public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

    @Override
    public boolean verify(X509Certificate[] certChain, String hostname, SSLSession session)
    {
        return verify(hostname, session);
    }

    public final boolean verify(String host, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
