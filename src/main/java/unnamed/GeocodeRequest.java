/*
 * Sends a string request to the LBS server and decodes the response body as UTF-8, pairing it with
 * the result of HttpHeaderParser.parseHeaders. Sending and listener dispatch are left to
 * StringRequest.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 地理位置搜索请求
 */
public final class GeocodeRequest extends StringRequest {

    final SZZCMapLBSService mapService;

    static {
        ELibrary.getLibrary().i1("MTY3");
    }

    public GeocodeRequest(SZZCMapLBSService service, String url,
                          Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener, (byte) 0);
        this.mapService = service;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // The LBS server writes UTF-8 whatever its headers say.
        String body;
        try {
            body = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The fallback decodes with the platform's default charset, so a body is still
            // returned rather than an error.
            body = new String(response.data);
        }
        return Response.success(body, HttpHeaderParser.parseHeaders(response));
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // This adds no headers of its own.
        return super.getHeaders();
    }

    private void fade() {
    }
}
