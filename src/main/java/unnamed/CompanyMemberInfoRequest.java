package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.company.mode.CompanyMemInfo;

import org.json.JSONObject;

/**
 * Request for company member info; memberInfo holds the member data.
 */
public final class CompanyMemberInfoRequest extends BaseRequest {
    public CompanyMemInfo memberInfo;

    static {
        ELibrary.getLibrary().i1("NTM3");
    }

    public CompanyMemberInfoRequest(Context context) {
        super(context);
        // The function id selects the member info endpoint; toast and loading feedback are on.
        this.funID = URLCenter.eARFuncID.E_COMPANY_MEMBER_INFO;
        this.showToast = true;
        this.showLoading = true;
    }

    /**
     * Takes the id of the company whose member info is requested.
     */
    public final void setCompanyId(String companyId) {

    }

    @Override
    public final void sendRequest(RequestListener callback) {
        super.sendRequest(callback);
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {

    }

    private void fade() {
    }
}
