package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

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
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return null;
    }

    private void fade() {
    }
}
