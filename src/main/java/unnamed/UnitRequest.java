package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.lorvalix.base.network.RequestUnit;

import java.util.Map;

/**
 * String request bound to one RequestUnit; the URL is passed to the base class unchanged, and
 * headers and response parsing are overridden.
 */
@SuppressWarnings("all")
public final class UnitRequest extends StringRequest {

    // 此次请求的参数
    final RequestUnit requestUnit;

    static {
        ELibrary.getLibrary().i1("MjA5");
    }

    @SuppressWarnings("unchecked")
    public UnitRequest(RequestUnit requestUnit, String getUrl, Response.Listener listener, Response.ErrorListener errorListener) {
        super(getUrl, listener, errorListener);

        this.requestUnit = requestUnit;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return null;
    }

    @Override
    protected final Response<String> parseNetworkResponse(NetworkResponse response) {
        return null;
    }

    private void fade() {}
}
