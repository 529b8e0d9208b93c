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

    public final void setQueryParams(String orderId, String source) {
    }

    @Override
    public final void onParser(boolean suc, JSONObject json) {
    }

    private void fade() {
    }
}
