package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class CreditCardPushStatusRequest extends BaseRequest {
    public int status;

    public CreditCardPushStatusRequest(Context context) {
        super(context);
        // Runs without a loading indicator but still shows toasts, unlike the home popup request,
        // which shows neither.
        this.showLoading = false;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_CREDITCARD_PUSH_STATUS;
    }

    @Override public final void onParser(boolean success, JSONObject response) {
    }

static { ELibrary.getLibrary().i1("MTA2NA=="); }

    private void fade() {
    }
}
