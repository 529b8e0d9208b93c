package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class UnpaidOrderRequest extends BaseRequest {
    public int status;
    public String statusDesc;

    static {
        ELibrary.getLibrary().i1("OTQ1");
    }

    private void fade() {
    }

    /**
     * status starts at 0 and statusDesc starts null. No app reference is assigned here.
     */
    public UnpaidOrderRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_BANKCARD_UNPAID_ORDER;
        this.showToast = true;
        this.showLoading = true;
    }

    /**
     * status 1 while the member has orders to pay (the card may not be unbound yet), with the
     * words of it (statusDesc).
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            status = json.optInt("status", 0);
            statusDesc = json.optString("statusDesc", "");
        }
        super.onParser(success, json);
    }
}
