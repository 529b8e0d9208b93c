/*
 * Sends the quit-company request under the E_COMPANY_QUIT function ID and keeps the reply's status
 * and statusDesc. CompanyQuitDialogListener puts companyId into params before sending, and
 * CompanyQuitRequestCallback shows statusDesc as a toast.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class CompanyQuitRequest extends BaseRequest {
    public String status;
    public String statusDesc;

    static {
        ELibrary.getLibrary().i1("NTM4");
    }

    public CompanyQuitRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_COMPANY_QUIT;
        this.showLoading = true;
        this.showToast = true;
    }

    @Override
    public final void sendRequest(RequestListener callback) {
        super.sendRequest(callback);
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
        if (success && data != null) {
            // Absent keys become empty strings, while a failed or null reply leaves both fields
            // untouched.
            status = data.optString("status", "");
            statusDesc = data.optString("statusDesc", "");
        }
        super.onParser(success, data);
    }

    private void fade() {
    }
}
