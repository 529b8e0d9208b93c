/*
 * A StringRequest for an LBS search. It decodes the reply bytes itself rather than using a charset
 * from the headers, then hands the text as a successful result to the listener it was given, such
 * as LbsSearchResponseListener.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class LbsSearchRequest extends StringRequest {
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTU2");
    }

    public LbsSearchRequest(SZZCMapLBSService service, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener, (byte) 0);
        this.service = service;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // The LBS server writes UTF-8 whatever its headers say.
        String body;
        try {
            body = new String(networkResponse.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this fallback to the platform charset is
            // not expected to run.
            body = new String(networkResponse.data);
        }
        // The body is reported as a success whatever it contains; the reply's status is checked
        // later, in the response listener.
        return Response.success(body, HttpHeaderParser.parseHeaders(networkResponse));
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    private void fade() {
    }
}
