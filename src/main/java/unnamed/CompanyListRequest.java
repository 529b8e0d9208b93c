/*
 * Requests the member's companies under the E_ADVANCE_COMPANY_LIST function ID and turns the JSON
 * array reply into CompanyInfo objects. Each good reply rebuilds companyInfoList and also picks
 * one entry as companyInfo, which callers can read after the request returns.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.company.mode.CompanyInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CompanyListRequest extends BaseRequest {
    /**
     * Starts as an empty list, never null, and each good reply replaces it with a new list rather
     * than adding to the old one.
     */
    public ArrayList<CompanyInfo> companyInfoList = new ArrayList<>();
    public CompanyInfo companyInfo;

    static {
        ELibrary.getLibrary().i1("NTM0");
    }

    public CompanyListRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_ADVANCE_COMPANY_LIST;
        this.showLoading = true;
        this.showToast = true;
    }

    @Override
    public final void sendRequest(RequestListener callback) {
        super.sendRequest(callback);
    }

    /**
     * The companies the member has joined (companyId, companyName, isDefault, payMode); the
     * default one, else the first, is companyInfo.
     */
    @Override
    public final void onParser(boolean success, JSONArray data) {
        if (success && data != null) {
            // Both results are reset first, so a reply with no usable items leaves an empty list
            // and a null companyInfo instead of the previous reply's.
            companyInfoList = new ArrayList<>();
            companyInfo = null;
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                // Array entries that are not JSON objects are skipped without an error.
                if (item == null) {
                    continue;
                }
                CompanyInfo info = new CompanyInfo();
                info.companyId = item.optString("companyId", "");
                info.companyName = item.optString("companyName", "");
                info.isDefault = item.optBoolean("isDefault", false);
                info.payMode = item.optInt("payMode", 0);
                companyInfoList.add(info);
                // The first item is kept until an isDefault one appears, and a later default never
                // replaces an earlier one. For example, A (not default), B (default), C (default)
                // picks B.
                if (companyInfo == null || (info.isDefault && !companyInfo.isDefault)) {
                    companyInfo = info;
                }
            }
        }
        super.onParser(success, data);
    }

    private void fade() {
    }
}
