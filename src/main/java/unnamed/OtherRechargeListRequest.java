/*
 * Fetches a page of recharges made for others, 20 records a page, into MyUserRechargeForOtherEntry
 * objects in list. An object answer with a "list" array goes through the array parser, which
 * rebuilds list and records its length in size. Other objects go to the base parser unchanged.
 * loadPage sets the page number before sending.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.MyUserRechargeForOtherEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OtherRechargeListRequest extends BaseRequest {
    /**
     * Number of records from the last array parse; it is 0 until the first one.
     */
    int size;
    public ArrayList<MyUserRechargeForOtherEntry> list;

    static {
        ELibrary.getLibrary().i1("OTQ0");
    }

    private void fade() {
    }

    public OtherRechargeListRequest(Context context) {
        super(context);
        this.size = 0;
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_USER_FOROTHERSDESC;
        this.showLoading = true;
        this.showToast = true;
        this.list = new ArrayList();
    }

    public final void loadPage(int page) {
        params.put("pageNo", page);
        // The page size 20 differs from the 15 used by the invitation lists. Example: loadPage(2)
        // asks for records 21 to 40.
        params.put("pageSize", 20);
    }

    /** The records, a JSON array (see the object overload). */
    @Override
    public final void onParser(boolean success, JSONArray jsonArray) {
        // The list is rebuilt on every array parse, even a failed one, which leaves it empty and
        // size at 0.
        list = new ArrayList<MyUserRechargeForOtherEntry>();
        for (int i = 0; success && jsonArray != null && i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item == null) {
                continue;
            }
            MyUserRechargeForOtherEntry entry = new MyUserRechargeForOtherEntry();
            entry.rechargeId = item.optString("rechargeId", "");
            entry.time = item.optString("time", "");
            entry.recharge = item.optString("recharge", "");
            entry.gift = item.optString("gift", "");
            entry.telephone = item.optString("telephone", "");
            entry.moneyDesc = item.optString("moneyDesc", "");
            list.add(entry);
        }
        size = list.size();
        super.onParser(success, jsonArray);
    }

    /**
     * The page of recharges made for others (list), each with MyUserRechargeForOtherEntry's
     * fields.
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        // Without a "list" array, list and size keep their earlier values.
        if (json != null && json.optJSONArray("list") != null) {
            onParser(success, json.optJSONArray("list"));
        } else {
            super.onParser(success, json);
        }
    }

    @Override
    public final void sendRequest(BaseRequest.RequestListener listener) {
        super.sendRequest(listener);
    }
}
