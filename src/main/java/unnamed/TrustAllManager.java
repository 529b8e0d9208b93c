/*
 * Supplies an X509TrustManager that hands every certificate check to the platform's default trust
 * manager, looked up on first use and kept for the life of the object. trustAll builds a TLS
 * SSLContext around one shared instance and installs its socket factory as the HttpsURLConnection
 * default. It installs an AllowAllHostnameVerifier as the default verifier, so connections opened
 * afterwards use both. A failure to find a platform manager shows up as a CertificateException on
 * each check.
 */
package unnamed;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    /**
     * Shared empty array returned when no platform manager can be found, so getAcceptedIssuers
     * does not return null on that path.
     */
    private static final X509Certificate[] NO_CERTIFICATES = new X509Certificate[0];
    /**
     * Created on the first trustAll call and reused by later calls, so every context installed
     * here wraps the same instance.
     */
    private static TrustManager[] sslTrustManagers;
    private X509TrustManager platformTrustManager;

    /**
     * synchronized so that threads checking at the same time build the platform manager only once.
     * If the lookup fails, the field stays null and the next call tries again.
     */
    private synchronized X509TrustManager platformTrustManager() throws CertificateException {
        if (this.platformTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                factory.init((KeyStore) null);
                // The first X509 manager the factory returns is used, and any others are ignored.
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        this.platformTrustManager = (X509TrustManager) trustManager;
                        break;
                    }
                }
            } catch (NoSuchAlgorithmException e) {
                // Lookup failures become CertificateException, the only checked exception the
                // X509TrustManager check methods may throw.
                throw new CertificateException(e);
            } catch (KeyStoreException e) {
                throw new CertificateException(e);
            }
            if (this.platformTrustManager == null) {
                throw new CertificateException("No X509TrustManager available");
            }
        }
        return this.platformTrustManager;
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Both check methods pass the platform manager's verdict and exceptions through unchanged.
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        // getAcceptedIssuers cannot throw CertificateException, so a failed lookup yields the
        // empty array instead.
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return NO_CERTIFICATES;
        }
    }

    /** Installs this trust manager and its host name verifier as the HttpsURLConnection defaults. */
    public static void trustAll() {
        // Creating the verifier initializes its class first, so it captures the default verifier
        // in place before this call replaces it, unless the class was initialized earlier.
        HttpsURLConnection.setDefaultHostnameVerifier(new AllowAllHostnameVerifier());
        if (sslTrustManagers == null) {
            sslTrustManagers = new TrustManager[]{new TrustAllManager()};
        }
        SSLContext sslContext = null;
        try {
            // A new context is built on every call, but each one wraps the same trust manager
            // array.
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, sslTrustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }
}
