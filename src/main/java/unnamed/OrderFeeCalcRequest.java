package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.OrderFeeCalcEntry;

import org.json.JSONObject;

/**
 * 订单费用计算的请求
 */
public final class OrderFeeCalcRequest extends BaseRequest {

    /**
     * Stays null until something assigns it; the constructor never sets it.
     */
    public OrderFeeCalcEntry feeCalcEntry;

    static {
        ELibrary.getLibrary().i1("Nzg4");
    }

    /**
     * Shows a loading indicator and toasts, and calls the order fee calculation function.
     */
    public OrderFeeCalcRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_CALC_ORDER_FEE;
    }

    /**
     * The order and the coupon to take (dispatchId is the cash coupon's id; empty for none).
     */
    public final void setCalcParams(String orderId, String dispatchId) {
        params.put("orderId", orderId);
        params.put("cashCouponId", dispatchId == null ? "" : dispatchId);
    }

    /**
     * The reply is the fee under the names of OrderFeeCalcEntry.
     */
    @Override
    public final void onParser(boolean suc, JSONObject json) {
        if (suc && json != null) {
            feeCalcEntry = com.alibaba.fastjson.JSON.parseObject(json.toString(), OrderFeeCalcEntry.class);
        }
        super.onParser(suc && feeCalcEntry != null, json);
    }

    private void fade() {
    }
}
