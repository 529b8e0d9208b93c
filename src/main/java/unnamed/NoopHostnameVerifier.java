/*
 * A HostnameVerifier tied to one HttpConnector. Its verify method returns false for every host
 * name and session, so every connection checked with it fails hostname verification.
 */
package unnamed;

import com.edog.ELibrary;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class NoopHostnameVerifier implements HostnameVerifier {
    final HttpConnector outer;

    static {
        ELibrary.getLibrary().i1("Mjc3OA==");
    }

    NoopHostnameVerifier(HttpConnector httpConnector) {
        this.outer = httpConnector;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String s, SSLSession sslSession) {
        return false;
    }
}
