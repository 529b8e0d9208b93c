/*
 * Asks the server what an order still needs paid online (funID E_PAY_CHECKOUT_NEW) and copies the
 * answer into payInfo. Callers set the order with setOrderId or setOrderIdAndCompanyId, then call
 * sendRequest, and read payInfo once the listener hears success.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.OnlinePayInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求线上支付的请求
 */
public final class OnlinePayCheckoutRequest extends BaseRequest {

    /**
     * Made in the constructor, so it is never null; its fields are overwritten only by a
     * successful reply with a body.
     */
    public OnlinePayInfo payInfo;

    static {
        ELibrary.getLibrary().i1("Nzg5");
    }

    public OnlinePayCheckoutRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_PAY_CHECKOUT_NEW;
        this.showToast = true;
        this.showLoading = true;
        this.payInfo = new OnlinePayInfo();
    }

    public final void setOrderId(String orderId) {
        // Clearing first drops any companyId and payMode left from an earlier
        // setOrderIdAndCompanyId, so the plain call sends orderId alone.
        params.clear();
        params.put("orderId", orderId);
    }

    /**
     * 企业支付（payMode 3）同时带上企业 id
     */
    public final void setOrderIdAndCompanyId(String orderId, String companyId, int payMode) {
        // setOrderId must run first: it clears params, which would wipe the two keys put after it.
        setOrderId(orderId);
        params.put("companyId", companyId);
        params.put("payMode", payMode);
    }

    /**
     * What the order needs paid on top of the balance (payableAmount) and the member's credit card
     * (creditStatus: 0 or 2 none to show, 1 none bound, 3 bound; buttonDesc, creditStatusDesc).
     */
    @Override
    public final void onParser(boolean suc, JSONObject json) {
        if (suc && json != null) {
            // A missing key reads as "" or 0, so an absent creditStatus looks the same as 0.
            payInfo.payableAmount = json.optString("payableAmount", "");
            payInfo.creditStatus = json.optInt("creditStatus", 0);
            payInfo.buttonDesc = json.optString("buttonDesc", "");
            payInfo.creditStatusDesc = json.optString("creditStatusDesc", "");
        }
        super.onParser(suc, json);
    }

    @Override
    public final void onParser(boolean suc, JSONArray jsonArray) {
        super.onParser(suc, jsonArray);
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }

    private void fade() {
    }
}
