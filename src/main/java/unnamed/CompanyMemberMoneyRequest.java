/*
 * Requests the member's company money figures under the E_COMPANY_MEMBER_MONEY function ID and
 * keeps the total, frozen and available amounts from the reply as strings, with the loading and
 * toast flags on.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class CompanyMemberMoneyRequest extends BaseRequest {
    public String totalMoney;
    public String frozenMoney;
    public String availableMoney;

    static {
        ELibrary.getLibrary().i1("NTM2");
    }

    public CompanyMemberMoneyRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_COMPANY_MEMBER_MONEY;
        this.showToast = true;
        this.showLoading = true;
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
        if (success && data != null) {
            // Amounts are kept as the reply's text. A missing key gives an empty string, while a
            // failed reply leaves all three fields as they were, which is null at first.
            totalMoney = data.optString("totalMoney", "");
            frozenMoney = data.optString("frozenMoney", "");
            availableMoney = data.optString("availableMoney", "");
        }
        super.onParser(success, data);
    }

    private void fade() {
    }
}
