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

    @Override
    public final void onParser(boolean success, JSONObject json) {
    }
}
