/*
 * Checks whether a phone number can be recharged for and stores the answer in checkInfo. checkInfo
 * is made once in the constructor and updated in place. The request runs without a loading
 * indicator but with a toast, and its array parser adds nothing.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.PayPhonenumCheckinfo;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PhoneVerifyRequest extends BaseRequest {
    public PayPhonenumCheckinfo checkInfo;

    static {
        ELibrary.getLibrary().i1("OTQz");
    }

    private void fade() {
    }

    public PhoneVerifyRequest(Context context) {
        super(context);
        this.checkInfo = new PayPhonenumCheckinfo();
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_USER_VERIFY_TELPHONE;
        this.showLoading = false;
        this.showToast = true;
    }

    @Override
    public final void onParser(boolean success, JSONArray jsonArray) {
        super.onParser(success, jsonArray);
    }

    /**
     * Whether the phone may be recharged for (isSupport), and the words of it (msg).
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            // A missing isSupport counts as false, so an incomplete answer reads as not supported.
            checkInfo.setIsSupport(json.optBoolean("isSupport", false));
            checkInfo.setMsg(json.optString("msg", ""));
        }
        super.onParser(success, json);
    }
}
