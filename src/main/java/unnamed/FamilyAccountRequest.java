/*
 * Requests the family accounts with loading and toast display on. onParser turns a successful,
 * non-null JSON reply into a FamilyAccount holding two page links, an empty flag and one
 * FamilyAccountItem per list entry. The account is built before the base onParser runs, so it is
 * already filled when that call begins.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccount;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountItem;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FamilyAccountRequest extends BaseRequest
{
    
    public FamilyAccount account;
    
    static
    {
        // Native library hook for this class
        ELibrary.getLibrary().i1("NTY1");
    }
    
    public FamilyAccountRequest(Context paramContext)
    {
        super(paramContext);
        this.funID = URLCenter.eARFuncID.E_FAMILY_ACCOUNT;
        this.showLoading = true;
        this.showToast = true;
    }
    
    public final void selectItem(int paramInt) {}
    
    /**
     * The member's family accounts (list), the protocol and introduction pages, and whether there
     * is none.
     */
    @Override
    public final void onParser(boolean paramBoolean, JSONObject paramJSONObject) {
        if (paramBoolean && paramJSONObject != null) {
            account = new FamilyAccount();
            account.familyAccountProtocolUrl = paramJSONObject.optString("familyAccountProtocolUrl", "");
            account.familyAccountIntroductionUrl = paramJSONObject.optString("familyAccountIntroductionUrl", "");
            // A missing isEmptyAccountList reads as true, but the list is still read, so a reply
            // with entries and no flag gives filled items marked empty.
            account.isEmptyAccountList = paramJSONObject.optBoolean("isEmptyAccountList", true);
            JSONArray list = paramJSONObject.optJSONArray("list");
            // A missing list skips the loop. Entries that are not JSON objects are skipped, so a
            // list of 3 with one string yields 2 items.
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject one = list.optJSONObject(i);
                if (one == null) {
                    continue;
                }
                FamilyAccountItem item = new FamilyAccountItem();
                // Missing numeric fields read as 0, and missing strings as "".
                item.type = one.optInt("type");
                item.familyAccountId = one.optLong("familyAccountId");
                item.name = one.optString("name", "");
                item.mobile = one.optString("mobile", "");
                item.accumulatedConsumption = one.optString("accumulatedConsumption", "");
                item.accumulatedOrders = one.optInt("accumulatedOrders");
                item.message = one.optString("message", "");
                account.list.add(item);
            }
        }
        super.onParser(paramBoolean, paramJSONObject);
    }
    
    private void fade() {}
}
