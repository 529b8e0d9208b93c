/*
 * Pages through past invoice applications. setParam resets params to a page number and the static
 * page size. onParser appends one InvoiceHistoryItem per entry of the reply's invoiceList array to
 * invoiceList. The list is never cleared in this class, so pages accumulate across replies.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史申请列表界面网络请求
 *  
 */
public final class InvoiceHistoryListRequest extends BaseRequest{

    public static int pageSize = 15;
    public List<InvoiceHistoryItem> invoiceList;

    /**
     * @param ctx 上下文
     */
    public InvoiceHistoryListRequest(Context ctx) {
        super(ctx);
        invoiceList = new ArrayList<InvoiceHistoryItem>();
        funID = URLCenter.eARFuncID.E_INVOICE_HISTORY_LIST;
        showLoading = true;
    }

    /**
     * 第 pageNo 页，每页 pageSize 条
     */
    public final void setParam(int pageNo) {
        // Clearing first drops any earlier keys, so only pageNo and pageSize are sent.
        params.clear();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
		if (data != null) {
			try {
				// A reply without invoiceList returns early, so the base onParser is not called.
				if (!data.has("invoiceList")) {
					return;
				}
				JSONArray jsonArr = data.getJSONArray("invoiceList");
				InvoiceHistoryItem item;
				JSONObject invoiceJson;
				for (int i = 0; i < jsonArr.length(); i++) {
					invoiceJson = jsonArr.getJSONObject(i);
					item = new InvoiceHistoryItem();
					// invoiceType is read as an int and stored as its decimal string; an absent
					// value becomes "0".
					item.invoiceType = String.valueOf(invoiceJson.optInt("invoiceType", 0));
					item.invoiceAmount = invoiceJson.optString("invoiceAmount", "");
					item.invoiceStatus = invoiceJson.optString("invoiceStatusDesc", "");
					item.invoiceId = invoiceJson.optString("invoiceId", "");
					item.invoiceTime = invoiceJson.optString("invoiceTime", "");
					invoiceList.add(item);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			super.onParser(success, data);
		}
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
