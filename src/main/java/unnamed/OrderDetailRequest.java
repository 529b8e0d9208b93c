package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.OrderDetailEntry;

import org.json.JSONObject;

/**
 * 订单详情的请求
 */
public final class OrderDetailRequest extends BaseRequest {

    /**
     * Stays null until something assigns it; the constructor never sets it.
     */
    public OrderDetailEntry orderDetail;

    static {
        ELibrary.getLibrary().i1("ODA0");
    }

    /**
     * Calls the order detail function with loading indicator and toasts on.
     */
    public OrderDetailRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ORDER_DETAIL;
    }

    public final void setOrderId(String orderId) {
        params.put("orderId", orderId);
    }

    /**
     * The detail of a new reply replaces the one kept, so a failed reload leaves none.
     */
    @Override
    public final void sendRequest(RequestListener listener) {
        orderDetail = null;
        super.sendRequest(listener);
    }

    /**
     * The reply is the order under the names of OrderDetailEntry (its driver in driverInfo).
     */
    @Override
    public final void onParser(boolean suc, JSONObject json) {
        if (suc && json != null) {
            orderDetail = com.alibaba.fastjson.JSON.parseObject(json.toString(), OrderDetailEntry.class);
        }
        super.onParser(suc && orderDetail != null, json);
    }

    private void fade() {
    }


}
