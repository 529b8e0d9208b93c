/*
 * Sends the E_USER_DELETEOTHERDESC request with loading and toast shown. After a successful answer
 * it keeps the server's "msg" text in otherDesc. Its sendRequest adds nothing to the base send.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class OtherDescDeleteRequest extends BaseRequest {
    public String otherDesc;

    static {
        ELibrary.getLibrary().i1("OTM0");
    }

    private void fade() {
    }

    public OtherDescDeleteRequest(Context context) {
        super(context);
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_USER_DELETEOTHERDESC;
        this.showToast = true;
        this.showLoading = true;
    }

    /** The server's words of the deletion (msg). */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            otherDesc = json.optString("msg", "");
        }
        super.onParser(success, json);
    }

    @Override
    public final void sendRequest(BaseRequest.RequestListener listener) {
        super.sendRequest(listener);
    }
}
