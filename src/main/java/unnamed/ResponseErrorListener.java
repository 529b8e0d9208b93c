package unnamed;

import android.app.Activity;

import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.network.RequestUnit;

/**
 * 请求失败后调用: no reply came back, or the reply's HTTP status was not 2xx.
 */
public final class ResponseErrorListener implements Response.ErrorListener {

    // 此次请求的参数
    final RequestUnit requestUnit;

    public ResponseErrorListener(RequestUnit unit) {
        this.requestUnit = unit;
    }

    @Override
    public void onError(VolleyError volleyError) {

        // Dropped like a reply: no context, or a finishing Activity.
        if (requestUnit.context == null
                || (requestUnit.context instanceof Activity && ((Activity) requestUnit.context).isFinishing())) {

            return;
        }

        requestUnit.callback.onShowLoading(false);

        RequestUnit.reportDelay(requestUnit);

        int statusCode = volleyError.networkResponse != null ? volleyError.networkResponse.statusCode : 0;
        String desc = RequestUnit.getErrorDesc(statusCode);

        Logger.debug("Function=> " + requestUnit.method + " " + desc);

        requestUnit.callback.onTips(1, requestUnit.context.getString(R.string.network_exception_note));
        requestUnit.callback.onResponseStatusCode(statusCode, desc);
    }
}
