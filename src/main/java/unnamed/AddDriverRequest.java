/*
 * Sends the add-driver call (funID E_USER_ADD_DRIVER) with the loading view and toast on. On a
 * successful reply it keeps the reply's status and statusDesc in statusResult, then hands the
 * reply on to BaseRequest.onParser.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 添加司机的请求
 */
public final class AddDriverRequest extends BaseRequest {

    /**
     * Null until the first successful reply; a failed reply leaves the previous result in place.
     */
    public StatusResult statusResult;

    static {
        ELibrary.getLibrary().i1("Nzkx");
    }

    public AddDriverRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_USER_ADD_DRIVER;
        this.showToast = true;
        this.showLoading = true;
    }

    @Override
    public final void onParser(boolean suc, JSONObject json) {
        if (suc) {
            statusResult = new StatusResult();
            statusResult.status = readInt(json, "status");
            statusResult.statusDesc = readString(json, "statusDesc");
        }
        super.onParser(suc, json);
    }

    private void fade() {
    }

    public final class StatusResult {
        public int status;
        public String statusDesc;

        static {
            ELibrary.getLibrary().i1("Nzkw");
        }

        private void fade() {
        }
    }


}
