/*
 * Lists the saved invoice profiles. onParser turns each object in invoiceDefaultList into an
 * InvoiceProfile and appends it to priorSetList. Its id and name are appended to priorSetIds and
 * priorSetNames at the same index. The lists are made once in the constructor and never cleared
 * here, so repeated replies append.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发票收货人地址列表
 * 
 */
public final class InvoicePriorSetListRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("NjMx");
	}

    public List<InvoiceProfile> priorSetList;
    public List<String> priorSetIds;
    public List<String> priorSetNames;

    public InvoicePriorSetListRequest(Context ctx) {
        super(ctx);
        priorSetList = new ArrayList<InvoiceProfile>();
    	priorSetIds = new ArrayList<String>();
        priorSetNames = new ArrayList<String>();
        funID = URLCenter.eARFuncID.E_INVOICE_PRIOR_SET_LIST;
        showLoading = true;
    }

	@Override
	public final void sendRequest(RequestListener listener) {
		super.sendRequest(listener);
	}

	/**
	 * Fills the three lists, in step, from invoiceDefaultList.
	 */
	@Override
	public final void onParser(boolean success, JSONObject data) {
		// A null reply or a missing array makes list null, so the loop runs zero times and the
		// base onParser is still called.
		JSONArray list = data == null ? null : data.optJSONArray("invoiceDefaultList");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject json = list.optJSONObject(i);
			if (json == null) {
				// Skipping a non-object entry before any add keeps the three lists the same
				// length; for example, a reply of [obj, 5, obj] yields two entries in each.
				continue;
			}
			InvoiceProfile profile = new InvoiceProfile();
			// optString turns an absent invoiceDefaultId into an empty string, so priorSetIds
			// never holds null even though the field's own default is null.
			profile.invoiceDefaultId = json.optString("invoiceDefaultId");
			profile.invoiceDefaultName = json.optString("invoiceDefaultName");
			profile.invoiceHead = json.optString("invoiceHead");
			profile.receivePerson = json.optString("receivePerson");
			profile.receivePhone = json.optString("receivePhone");
			profile.invoiceCity = json.optString("invoiceCity");
			profile.invoiceAddress = json.optString("invoiceAddress");
			profile.taxpayerIdentiNumber = json.optString("taxpayerIdentiNumber");
			profile.registereAddress = json.optString("registereAddress");
			profile.registereMobile = json.optString("registereMobile");
			profile.openBank = json.optString("openBank");
			profile.bankAccount = json.optString("bankAccount");
			profile.remark = json.optString("remark");
			priorSetList.add(profile);
			priorSetIds.add(profile.invoiceDefaultId);
			priorSetNames.add(profile.invoiceDefaultName);
		}
		super.onParser(success, data);
	}

	private void fade() {
	}

}
