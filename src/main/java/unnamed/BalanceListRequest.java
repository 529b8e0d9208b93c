/*
 * Fetches one page of a balance statement, 15 lines a page, and parses it into MyUserBalanceEntry
 * objects held in list, with the statement's total in count. sendRequest picks the enterprise or
 * member statement function from companyId just before sending, so companyId must be set before
 * that call. setPage changes the page number and puts the fixed size again.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.MyUserBalanceEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BalanceListRequest extends BaseListRequest<MyUserBalanceEntry> {
    /**
     * Total number of statement lines the server reports under "count". It stays 0 until a
     * successful parse, and a missing key also gives 0.
     */
    public int count;
    /**
     * Empty or null means the member's own statement. Any non-empty id switches sendRequest to the
     * enterprise function and is sent as the companyId parameter.
     */
    public String companyId;
    public ArrayList<MyUserBalanceEntry> list;

    static {
        ELibrary.getLibrary().i1("OTMx");
    }

    private void fade() {
    }

    public BalanceListRequest() {
        super();
        this.list = new ArrayList();
        this.count = 0;
        this.companyId = "";
        this.showLoading = true;
        this.showToast = true;
        // Starts on page 1 with the fixed size 15, the same number getTotalCount returns.
        try {
            this.params.put("pageSize", 15);
            this.params.put("pageNo", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The page size: a page this long may have another after it.
     */
    @Override
    public final int getTotalCount() {
        return 15;
    }

    /** The lines of the page last read. */
    @Override
    public final ArrayList<MyUserBalanceEntry> getList() {
        return list;
    }

    @Override
    public final void onParser(boolean success, JSONArray jsonArray) {
        super.onParser(success, jsonArray);
    }

    /**
     * The page's lines (list) and how many the statement holds (count).
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            // A fresh list is built for each successful answer, so a list handed out earlier is
            // not changed. On failure or a null body the previous page's list stays.
            list = new ArrayList<MyUserBalanceEntry>();
            count = json.optInt("count", 0);
            JSONArray lines = json.optJSONArray("list");
            // A missing "list" array leaves list empty. Non-object entries are skipped, so list
            // can be shorter than the array.
            for (int i = 0; lines != null && i < lines.length(); i++) {
                JSONObject line = lines.optJSONObject(i);
                if (line == null) {
                    continue;
                }
                MyUserBalanceEntry entry = new MyUserBalanceEntry();
                entry.id = line.optString("id", "");
                entry.time = line.optString("time", "");
                entry.balance = line.optString("balance", "");
                entry.payMode = line.optInt("payMode", 0);
                entry.balanceDesc = line.optString("balanceDesc", "");
                entry.type = line.optString("type", "");
                entry.moneyDesc = line.optString("moneyDesc", "");
                entry.flag = line.optInt("flag", 0);
                list.add(entry);
            }
        }
        // The base parser runs last, after list and count hold this page's data.
        super.onParser(success, json);
    }

    /**
     * The member's statement, or the enterprise account's when companyId is set.
     */
    @Override
    public final void sendRequest(BaseRequest.RequestListener listener) {
        if (companyId != null && companyId.length() > 0) {
            this.funID = URLCenter.eARFuncID.E_COMPANY_BALANCEDESC;
            this.params.put("companyId", companyId);
        } else {
            this.funID = URLCenter.eARFuncID.E_USER_BALANCEDESC;
            // Removing companyId stops a value put by an earlier enterprise send from going out
            // with the member request when the same object is reused.
            this.params.remove("companyId");
        }
        super.sendRequest(listener);
    }

    @Override
    public final void setPage(int page) {
        // Example: setPage(3) asks for the third page of 15 lines.
        this.params.put("pageSize", 15);
        this.params.put("pageNo", page);
    }
}
