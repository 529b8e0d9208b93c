/*
 * Submits an order evaluation through funID E_ORDER_EVALUATE with loading and toast on; parameters
 * and reply handling are left to BaseRequest.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

public final class OrderEvaluateRequest extends BaseRequest {

    static {
        ELibrary.getLibrary().i1("Nzky");
    }

    public OrderEvaluateRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ORDER_EVALUATE;
    }

    private void fade() {
    }
}
