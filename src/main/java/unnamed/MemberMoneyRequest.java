/*
 * Fetches the member's balance as three strings (moneyText, moneyValue, moneyUnit), with loading
 * and toast shown. The fields stay null until a successful, non-null answer, and missing keys
 * become empty strings.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class MemberMoneyRequest extends BaseRequest {
    public String moneyText;
    public String moneyUnit;
    public String moneyValue;

    static {
        ELibrary.getLibrary().i1("OTQx");
    }

    private void fade() {
    }

    public MemberMoneyRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_USER_MEMBERMONEY;
    }

    /**
     * The member's balance: its words (moneyText), the amount (moneyValue) and its unit.
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            moneyText = json.optString("moneyText", "");
            moneyUnit = json.optString("moneyUnit", "");
            moneyValue = json.optString("moneyValue", "");
        }
        super.onParser(success, json);
    }
}
