package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.Map;

/**
 * 地理位置搜索请求
 */
public final class GeocodeRequest extends ms {

    final SZZCMapLBSService mapService;

    static {
        ELibrary.getLibrary().i1("MTY3");
    }

    /**
     * Wraps a request to url. Responses go to listener and failures go to errorListener; the
     * service is kept for this request.
     */
    public GeocodeRequest(SZZCMapLBSService service, String url,
                          lu.b listener, lu.a errorListener) {
        super(url, listener, errorListener, (byte) 0);
        this.mapService = service;
    }

    @Override
    protected final lu<String> a(NetworkResponse response) {
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return null;
    }

    private void fade() {
    }
}
