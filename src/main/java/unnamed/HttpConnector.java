/*
 * Holds one connection's HTTP settings (timeouts, an optional proxy and an optional TLS context)
 * together with download counters and a cancel flag. It declares GET, POST and a private send
 * method, plus helpers that open a connection, apply headers, read a response and build a query
 * string.
 */
package unnamed;

import com.edog.ELibrary;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

public final class HttpConnector {
    private int connectTimeout;
    private Proxy proxy;
    private int readTimeout;
    private SSLContext sslContext;
    private boolean useTls;
    /**
     * Volatile, so a cancel set on one thread is visible to another thread reading it.
     */
    volatile boolean canceled = false;
    /**
     * Starts at -1; HttpTask also resets it to -1 and resets downloadedBytes to 0 right after
     * construction.
     */
    long totalLength = -1;
    long downloadedBytes = 0;
    /**
     * Built with this connector; its verify method rejects every host name.
     */
    HostnameVerifier hostnameVerifier = new NoopHostnameVerifier(this);

    static {
        ELibrary.getLibrary().i1("Mjc3Nw==");
    }

    HttpConnector(int connectTimeout, int readTimeout, Proxy proxy) {
        // Delegates with useTls false, so no SSLContext is created.
        this(connectTimeout, readTimeout, proxy, false);
    }

    HttpConnector(int connectTimeout, int readTimeout, Proxy proxy, boolean useTls) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.proxy = proxy;
        this.useTls = useTls;
        if (useTls) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                // With null arguments, JSSE uses its default key managers, trust managers and
                // random source.
                context.init(null, null, null);
                this.sslContext = context;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
    }

    final HttpResult get(String url, Map<String, String> headers, Map<String, String> data) throws com.loc.k {
        return null;
    }

    final HttpResult post(String url, Map<String, String> headers, Map<String, String> data, byte[] postData) throws com.loc.k {
        return null;
    }

    private HttpResult send(String url, Map<String, String> headers, byte[] postData) throws com.loc.k {
        return null;
    }

    final void applyHeaders(Map<String, String> headers, HttpURLConnection connection) {
    }

    final HttpURLConnection open(URL url) throws IOException {
        return null;
    }

    private static HttpResult readResponse(HttpURLConnection conn) throws com.loc.k, IOException {
        return null;
    }

    static String buildQuery(Map<String, String> params) {
        return null;
    }
}
