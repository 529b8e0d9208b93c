/*
 * Fetches a member's details for one company under the E_COMPANY_MEMBER_INFO function ID and
 * parses the JSON object reply into a CompanyMemInfo kept in memberInfo. setCompanyId only writes
 * into params, so it has to run before sendRequest for companyId to go out.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.company.mode.CompanyMemInfo;

import org.json.JSONObject;

public final class CompanyMemberInfoRequest extends BaseRequest {
    /**
     * Null until a successful non-null reply is parsed; a failed reply keeps whatever was there
     * before.
     */
    public CompanyMemInfo memberInfo;

    static {
        ELibrary.getLibrary().i1("NTM3");
    }

    public CompanyMemberInfoRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_COMPANY_MEMBER_INFO;
        this.showToast = true;
        this.showLoading = true;
    }

    public final void setCompanyId(String companyId) {
        params.put("companyId", companyId);
    }

    @Override
    public final void sendRequest(RequestListener callback) {
        super.sendRequest(callback);
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
        if (success && data != null) {
            // A new object is filled completely and only then assigned, so memberInfo never points
            // at a half-filled one.
            CompanyMemInfo info = new CompanyMemInfo();
            info.monthEnableMoney = data.optString("monthEnableMoney", "");
            info.entMemberMoney = data.optString("entMemberMoney", "");
            info.cardNo = data.optString("cardNo", "");
            info.bankName = data.optString("bankName", "");
            info.bankAbbr = data.optString("bankAbbr", "");
            info.bindId = data.optString("bindId", "");
            // Bind flags stay strings that default to "0" when absent, and CompanyMemberPresenter
            // compares isBindCard against "1". Other missing fields become empty strings.
            info.isBindCard = data.optString("isBindCard", "0");
            info.isBindEmail = data.optString("isBindEmail", "0");
            info.email = data.optString("email", "");
            memberInfo = info;
        }
        super.onParser(success, data);
    }

    private void fade() {
    }
}
