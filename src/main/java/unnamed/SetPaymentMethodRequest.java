/*
 * Request for the set-payment-method function with loading and toast shown; a successful, non-null
 * reply sets status from its "status" key, or 0 when that key is missing.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class SetPaymentMethodRequest extends BaseRequest {
    /**
     * Keeps its earlier value after a failed or null reply.
     */
    public int status;

    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("NzAz");
    }

    public SetPaymentMethodRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_SET_PAYMENT_METHOD;
        this.showToast = true;
        this.showLoading = true;
    }

    @Override
    /**
     * status: the pay method now the default.
     */
    public final void onParser(boolean isSuccess, JSONObject jsonObject) {
        if (isSuccess && jsonObject != null) {
            status = jsonObject.optInt("status", 0);
        }
        super.onParser(isSuccess, jsonObject);
    }

    private void fade() {
    }
}
