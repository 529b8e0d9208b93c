/*
 * Loads every order of a trip-sheet detail. onParser walks orderList, builds one
 * InvoiveOrderItemInfo per object and appends it to list. It also records the order's id in the
 * private orderIds list, keeping the two lists aligned by index. Neither list is cleared here, so
 * a second reply appends to the first. The Object overload of onParser passes straight to the base
 * class.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.invoice.mode.InvoiveOrderItemInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 行程单详情所有行程单数据 网络请求
 *
 */
public final class InvoiceJourneyDetailRequest extends BaseRequest {

    public static int pageSize = 15;
    public ArrayList<InvoiveOrderItemInfo> list;
    private ArrayList<String> orderIds;
    /**
     * Held as a field but used only as the loop variable. After parsing it is the last object
     * created, which may be one that was skipped and not added to list.
     */
    private InvoiveOrderItemInfo currentOrder;
	
	public InvoiceJourneyDetailRequest(Context ctx) {
		super(ctx);
        funID = URLCenter.eARFuncID.E_INVOICE_JOURNEY_DETAIL;

		list = new ArrayList<InvoiveOrderItemInfo>();
        orderIds = new ArrayList<String>();
        showLoading = true;
        showToast = true;
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
		// JSONObject.NULL.equals is true for null, so a null reply skips both the parsing and the
		// base onParser call.
		if (!JSONObject.NULL.equals(data)) {
			JSONArray jsonArr = data.optJSONArray("orderList");
			if (jsonArr != null && jsonArr.length() > 0) {
				int size = jsonArr.length();
				for (int i = 0; i < size; i++) {
					currentOrder = new InvoiveOrderItemInfo();
					JSONObject jsonObj = jsonArr.optJSONObject(i);
					if (!JSONObject.NULL.equals(jsonObj)) {
						// The Desc strings go to the display fields and the raw amounts to the
						// Numebr fields: orderAmountDesc goes to orderAmount, and orderAmount goes
						// to orderAmountNumebr1.
						currentOrder.orderAmount = jsonObj.optString("orderAmountDesc");
						currentOrder.orderAmountNumebr1 = jsonObj.optString("orderAmount");
						currentOrder.mayOrderAmount = jsonObj.optString("mayOrderAmountDesc");
						currentOrder.orderAmountNumebr2 = jsonObj.optString("mayOrderAmount");
						currentOrder.timeInvoice = jsonObj.optString("orderTime");
						currentOrder.locationStart = jsonObj.optString("startAddress");
						currentOrder.locationArrive = jsonObj.optString("endAddress");
						currentOrder.invoiceName = jsonObj.optString("passengerName");
						currentOrder.orderId = jsonObj.optString("orderId");
						currentOrder.phoneNumber = jsonObj.optString("passengerTel");
						currentOrder.isShowEndPoint = jsonObj.optBoolean("isShowEndPoint");

						currentOrder.isChecked = false;
						// Copies the received mayOrderAmount into firstOrderAmountNumebr2, so that
						// value stays available alongside orderAmountNumebr2.
						currentOrder.firstOrderAmountNumebr2 = currentOrder.orderAmountNumebr2;

						list.add(currentOrder);
						orderIds.add(currentOrder.orderId);
					}
				}
			}
			super.onParser(success, data);
		}
	}

    @Override
    public final void onParser(boolean success, Object data) {
        super.onParser(success, data);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
