package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.lorvalix.base.network.RequestUnit;

import java.util.HashMap;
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

    /**
     * A request that carries an async token (an order waiting for its result) sends it as
     * carAsyncToken.
     */
    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();
        String asyncToken = requestUnit.callback.getAsyncToken();
        if (!TextUtils.isEmpty(asyncToken)) {
            headers.put("carAsyncToken", asyncToken);
        }
        return headers;
    }

    /**
     * The server's carAsyncStatus header becomes the unit's prefix; "2" means the last request
     * with this token is still being handled.
     */
    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        String asyncStatus = response.headers.get("carAsyncStatus");
        if (!TextUtils.isEmpty(asyncStatus)) {
            requestUnit.prefix = asyncStatus;
        }
        return super.parseNetworkResponse(response);
    }

    private void fade() {}
}
