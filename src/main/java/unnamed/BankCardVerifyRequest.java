/*
 * Asks the server for a bank-card verification code (E_BANKCARD_VERRIFYCODE) through BaseRequest,
 * with a loading indicator, and keeps token, recordId and message for the caller to read
 * afterwards. Which onParser overload runs depends on the reply shape BaseRequest sees; each one
 * stores what it can and then delegates.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.singledex.SingleDex;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BankCardVerifyRequest extends BaseRequest {
    public static final Boolean debugEnabled = Boolean.valueOf(false);
    public String message;
    public String recordId;
    public String token;

    public BankCardVerifyRequest(Context context) {
        super(context);
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_BANKCARD_VERRIFYCODE;
        this.showLoading = true;
    }

    @Override
    public final void onParser(boolean isSucess, JSONObject responseJSON) {
        // Read whenever a JSON object arrives, even when isSucess is false; absent keys become
        // empty strings, not null.
        if (responseJSON != null) {
            this.token = responseJSON.optString("token");
            this.recordId = responseJSON.optString("recordId");
            this.message = responseJSON.optString("msg");
        }
        super.onParser(isSucess, responseJSON);
    }

    @Override
    public final void onParser(boolean isSucess, JSONArray responseArray) {
        super.onParser(isSucess, responseArray);
    }

    @Override
    public final void onParser(boolean isSucess, Object responseObject) {
        if (responseObject != null) {
            // A reply that is not JSON is kept as its text in message, and token and recordId stay
            // as they were.
            this.message = responseObject.toString();
        }
        super.onParser(isSucess, responseObject);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
