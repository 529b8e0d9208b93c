package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 订单确认的请求
 */
public final class OrderConfirmRequest extends BaseRequest {

    /**
     * Both statuses start at 0 and msg starts empty, so reading them before a response never gives
     * null.
     */
    public int payStatus = 0;
    public int confirmStatus = 0;
    public String msg = "";

    static {
        ELibrary.getLibrary().i1("ODAy");
    }

    /**
     * Calls the order confirm function with loading indicator and toasts on.
     */
    public OrderConfirmRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ORDER_COMFIRM;
    }

    /**
     * The order to pay and the coupon it takes (source is the cash coupon's id; empty for none).
     */
    public final void setConfirmParams(String orderId, String source) {
        params.put("orderId", orderId);
        params.put("cashCouponId", source == null ? "" : source);
    }

    /**
     * payStatus 1: paid; 2: the balance falls short by confirmStatus yuan, to be paid another
     * way. msg: the words to show.
     */
    @Override
    public final void onParser(boolean suc, JSONObject json) {
        if (suc) {
            payStatus = readInt(json, "payStatus");
            confirmStatus = readInt(json, "confirmStatus");
            msg = readString(json, "msg");
        }
        super.onParser(suc, json);
    }

    private void fade() {
    }


}
