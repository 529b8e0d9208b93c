/*
 * Wraps a BaseRequest2 and an HttpConnector configured from it, and declares a DownloadCallback
 * interface for start, progress, success and failure events.
 */
package unnamed;

import com.edog.ELibrary;

import java.net.Proxy;

public final class HttpTask {
    private HttpConnector connector;
    private BaseRequest2 requestConfig;

    public interface DownloadCallback {
        void onFailure();

        void onProgress(byte[] data, long length);

        void onStart();

        void onSuccess();
    }

    static {
        ELibrary.getLibrary().i1("Mjc3Ng==");
    }

    public HttpTask(BaseRequest2 request) {
        this.requestConfig = request;
        Proxy proxy = this.requestConfig.proxy == null ? null : this.requestConfig.proxy;
        // Copies the request's connect timeout, read timeout and proxy into the connector; the
        // three-argument constructor means no TLS context is created.
        HttpConnector httpConnector = new HttpConnector(this.requestConfig.connectTimeout, this.requestConfig.readTimeout, proxy);
        this.connector = httpConnector;
        this.connector.totalLength = -1L;
        this.connector.downloadedBytes = 0L;
    }

    public final void setCallback(final DownloadCallback callback) {
    }
}
