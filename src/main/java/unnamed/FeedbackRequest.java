/*
 * Request for the feedback function with loading and toast shown; when a reply succeeds, onParser
 * reads resultCode from it through readInt before the base class handles the reply.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class FeedbackRequest extends BaseRequest {

    public int resultCode = 200;
    public String feedbackContent = "";
    public String feedbackContact = "";

    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("NzAw");
    }

    public FeedbackRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_USER_FEEDBACK;
        this.showToast = true;
        this.showLoading = true;
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }

    @Override
    public final void onParser(boolean isSuccess, JSONObject jsonObject) {
        if (isSuccess) {
            // The current value, 200 before any successful reply, is passed as readInt's fallback.
            resultCode = readInt(jsonObject, "resultCode", resultCode);
        }
        super.onParser(isSuccess, jsonObject);
    }

    private void fade() {
    }
}
