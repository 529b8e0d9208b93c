/*
 * Wraps one Apache DefaultHttpClient, built either from HTTP parameters alone or with a given
 * connection manager. It exposes a static accessor for the shared instance, an execute method that
 * runs a request, and a close method.
 */
package unnamed;

import com.edog.ELibrary;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

public final class HttpClientHolder {

    /**
     * Shared instance behind getInstance; both constructors are private, so instances come only
     * from inside this class.
     */
    private static HttpClientHolder instance = null;

    final DefaultHttpClient client;

    static {
        ELibrary.getLibrary().i1("MTI4Ng==");
    }

    private HttpClientHolder(HttpParams httpParams) {
        // Without a connection manager, DefaultHttpClient creates its own default one.
        client = new DefaultHttpClient(httpParams);
    }

    private HttpClientHolder(ClientConnectionManager con, HttpParams httpParams) {
        client = new DefaultHttpClient(con, httpParams);
    }

    /**
     * 获取一个HttpClientHolder的实例
     */
    public static HttpClientHolder getInstance() {
        HttpClientHolder instanc = null;
        return instanc;
    }

    /**
     * 执行request
     *
     * @param request request
     * @return Http响应
     */
    public final HttpResponse execute(HttpUriRequest request) throws Exception {
        HttpResponse httpResponse = null;
        return httpResponse;
    }

    public final void close(){
    }
}
