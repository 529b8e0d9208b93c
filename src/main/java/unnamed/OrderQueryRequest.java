package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 订单查询的请求
 */
public final class OrderQueryRequest extends BaseRequest {
    /**
     * Starts as an empty string, so reading it before a response never gives null.
     */
    public String msg;

    static {
        ELibrary.getLibrary().i1("Nzk3");
    }

    /**
     * Calls the order query function with loading indicator and toasts on.
     */
    public OrderQueryRequest(Context context) {
        super(context);
        this.msg = "";
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ORDER_QUERY;
    }

    /**
     * The order and the type of question chosen (source is the type's id).
     */
    public final void setQueryParams(String orderId, String source) {
        params.put("orderId", orderId);
        params.put("abnorTypeId", source);
    }

    /**
     * msg: what the server answers to the question.
     */
    @Override
    public final void onParser(boolean suc, JSONObject json) {
        if (suc) {
            msg = readString(json, "msg");
        }
        super.onParser(suc, json);
    }

    private void fade() {
    }
}
