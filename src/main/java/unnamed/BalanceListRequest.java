package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.mode.MyUserBalanceEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BalanceListRequest extends BaseListRequest<MyUserBalanceEntry> {
    public int count;
    public String companyId;
    public ArrayList<MyUserBalanceEntry> list;

    static {
        ELibrary.getLibrary().i1("OTMx");
    }

    private void fade() {
    }

    /**
     * Starts on page 1 with 15 entries per page. count is 0, companyId is empty and list is empty
     * until they are set.
     */
    public BalanceListRequest() {
        super();
        this.list = new ArrayList();
        this.count = 0;
        this.companyId = "";
        this.showLoading = true;
        this.showToast = true;
        // A failure while putting the paging keys is only printed. The request is still built,
        // possibly without those keys.
        try {
            this.params.put("pageSize", 15);
            this.params.put("pageNo", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final int getTotalCount() {
        return 0;
    }

    @Override
    public final ArrayList<MyUserBalanceEntry> getList() {
        return null;
    }

    @Override
    public final void onParser(boolean success, JSONArray jsonArray) {
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
    }

    @Override
    public final void sendRequest(BaseRequest.RequestListener listener) {
    }

    @Override
    public final void setPage(int page) {
    }
}
