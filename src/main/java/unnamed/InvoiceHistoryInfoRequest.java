/*
 * Fetches the detail of one past invoice application and copies the reply into historyDetail: six
 * scalar strings and four row lists built by the private rows helper. historyDetail is created
 * once in the constructor and reused. Each list is cleared before it is refilled, so a second
 * reply replaces rows rather than adding them. The scalar fields are overwritten only when data is
 * non-null.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 历史申请详情界面网络请求
 */
public final class InvoiceHistoryInfoRequest extends BaseRequest {

    static {
        ELibrary.getLibrary().i1("NjI2");
    }

    public InvoiceHistoryDetail historyDetail;
    public InvoiceHistoryInfoRequest(Context ctx) {
        super(ctx);
        historyDetail = new InvoiceHistoryDetail();
        funID = URLCenter.eARFuncID.E_INVOICE_HISTORY_INFO;
        showLoading = true;
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }
    
	@Override
	public final void onParser(boolean success, JSONObject data) {
		if (data != null) {
			historyDetail.invoiceNumber = data.optString("invoiceNumber");
			historyDetail.invoiceTitle = data.optString("invoiceTitle");
			historyDetail.taxNumber = data.optString("taxNumber");
			historyDetail.invoiceRemark = data.optString("invoiceRemark");
			historyDetail.invoiceDate = data.optString("invoiceDate");
			historyDetail.invoiceCode = data.optString("invoiceCode");
			rows(data.optJSONArray("orderItems"), historyDetail.orderItems, "desc", "value");
			rows(data.optJSONArray("tripItems"), historyDetail.tripItems, "desc", "value");
			rows(data.optJSONArray("ticketItems"), historyDetail.ticketItems, "desc", "value");
			rows(data.optJSONArray("attachments"), historyDetail.attachments, "title", "account");
		}
		super.onParser(success, data);
	}

	/**
	 * The rows of a part, {desc, value} or {title, account}, each kept as a String[2].
	 */
	private static void rows(org.json.JSONArray array, java.util.List list, String first, String second) {
		list.clear();
		// The null check sits in the loop condition, so a missing array leaves the list empty
		// after clear instead of throwing.
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject row = array.optJSONObject(i);
			if (row != null) {
				// optString gives an empty string for an absent key, so each row always has two
				// non-null entries.
				list.add(new String[] {row.optString(first), row.optString(second)});
			}
		}
	}

	private void fade() {
	}
}
