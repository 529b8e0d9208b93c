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

    public final void setConfirmParams(String orderId, String source) {
    }

    @Override
    public final void onParser(boolean suc, JSONObject json) {
    }

    private void fade() {
    }


}
