/*
 * A request for the E_BANKCARD_VERRIFYCREDITCARD function on the current app, with loading and
 * toast shown. Its parse and send overrides only pass straight through to BaseRequest, so it keeps
 * no result fields of its own. Whoever sends it reads the outcome through its listener and the
 * base request.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankCardVerifyRequest2 extends BaseRequest {
    static {
        ELibrary.getLibrary().i1("OTMz");
    }

    private void fade() {
    }

    public BankCardVerifyRequest2(Context context) {
        super(context);
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_BANKCARD_VERRIFYCREDITCARD;
        this.showLoading = true;
        this.showToast = true;
    }

    @Override
    public final void onParser(boolean success, JSONArray jsonArray) {
        super.onParser(success, jsonArray);
    }

    /** The card bound (bindId, bankName, cardNo): the listener hears it. */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        super.onParser(success, json);
    }

    @Override
    public final void sendRequest(BaseRequest.RequestListener listener) {
        super.sendRequest(listener);
    }
}
