/*
 * A request that shows no loading but does show toasts; it asks for the credit-card discount push
 * status and keeps the server's answer in status.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class CreditCardPushStatusRequest extends BaseRequest {
    /**
     * Stays at its last value, 0 at first, when a reply fails.
     */
    public int status;

    public CreditCardPushStatusRequest(Context context) {
        super(context);
        this.showLoading = false;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_CREDITCARD_PUSH_STATUS;
    }

    /**
     * The reply tells the push status now kept for the discount (0: no more pop-ups).
     */
    @Override public final void onParser(boolean success, JSONObject response) {
        if (success) {
            status = readInt(response, "pushStatus");
        }
        // The base parser runs after the status is read.
        super.onParser(success, response);
    }

static { ELibrary.getLibrary().i1("MTA2NA=="); }

    private void fade() {
    }
}
