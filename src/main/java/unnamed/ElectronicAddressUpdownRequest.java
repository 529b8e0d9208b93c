/*
 * Network request whose reply is parsed into a list of address entries, each holding an address
 * and the order ids tied to it. selectPosition sets the type parameter before sending, and the
 * constructor turns on loading and toast feedback.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.invoice.mode.ElectronicAddressEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发票 地址列表 网络请求
 */
public final class ElectronicAddressUpdownRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("NjI0");
	}

    /** 地址列表数据 */
    public ArrayList<ElectronicAddressEntry> addresses;

    public ElectronicAddressUpdownRequest(Context ctx) {
        super(ctx);
        addresses = new ArrayList<ElectronicAddressEntry>();
        funID = URLCenter.eARFuncID.E_ELECTRONIC_ORDER_UPDOWN_ADDRES;
        showLoading = true;
        showToast = true;
    }

	/**
	 * Each place of the reply, {address, orderId: [the trips begun or ended there]}.
	 */
	@Override
	public final void onParser(boolean success, JSONArray data) {
		// Clearing first means a later reply replaces the list rather than adding to it.
		addresses.clear();
		if (data != null) {
			for (int i = 0; i < data.length(); i++) {
				JSONObject obj = data.optJSONObject(i);
				if (obj != null) {
					ElectronicAddressEntry entry = new ElectronicAddressEntry();
					entry.address = obj.optString("address");
					JSONArray ids = obj.optJSONArray("orderId");
					// A missing orderId array gives a zero-length array, so the inner loop never
					// runs and ids is never read while null.
					entry.orderId = new String[ids == null ? 0 : ids.length()];
					for (int j = 0; j < entry.orderId.length; j++) {
						entry.orderId[j] = ids.optString(j);
					}
					addresses.add(entry);
				}
			}
		}
		// The base onParser is called whatever data held, after addresses has been refilled, so on
		// a null reply it sees an empty list.
		super.onParser(success, data);
	}

    /**
     * The places asked for: 1 where the trips began, 2 where they ended.
     */
    public final void selectPosition(int positionId){
        params.put("type", positionId);
    }

    private void fade() {
    }
}
