/*
 * Sends a company email bind request under the E_COMPANY_EMAIL_BIND function ID, with the loading
 * and toast flags on, and keeps the email found in the reply's JSON object in the public email
 * field.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class CompanyEmailBindRequest extends BaseRequest {
    public String email;

    static {
        ELibrary.getLibrary().i1("NTM1");
    }

    public CompanyEmailBindRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_COMPANY_EMAIL_BIND;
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
            // A reply without an email key gives an empty string here, while a failed or null
            // reply leaves email as it was, which is null until the first good reply.
            email = data.optString("email", "");
        }
        super.onParser(success, data);
    }

    private void fade() {
    }
}
