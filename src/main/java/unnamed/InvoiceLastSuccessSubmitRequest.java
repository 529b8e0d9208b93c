/*
 * Fetches the details last submitted for an electronic invoice and copies the reply into
 * lastSubmitInfo, which is reused across replies. The JSONObject overload fills the scalar fields
 * and rebuilds invoiceAmtDescList. The JSONArray overload only passes to the base class. A null
 * reply leaves lastSubmitInfo as it was.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.invoice.mode.InvoiceLastSuccessSubmitInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 开电子发票最后提交界面网络请求
 *
 */
public final class InvoiceLastSuccessSubmitRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("NjI3");
	}

    public InvoiceLastSuccessSubmitInfo lastSubmitInfo;

    public InvoiceLastSuccessSubmitRequest(Context ctx) {
        super(ctx);
        // lastSubmitInfo is non-null from construction; onParser reads the response into it.
        lastSubmitInfo = new InvoiceLastSuccessSubmitInfo();
        showLoading = true;
        funID = URLCenter.eARFuncID.E_INVOICE_LAST_SUCCESS_SUBMIT;
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
        if (data != null) {
            lastSubmitInfo.invoiceDefaultId = data.optString("invoiceDefaultId");
            lastSubmitInfo.invoiceDefaultName = data.optString("invoiceDefaultName");
            lastSubmitInfo.receivePerson = data.optString("receivePerson");
            lastSubmitInfo.receivePhone = data.optString("receivePhone");
            lastSubmitInfo.invoiceHead = data.optString("invoiceHead");
            lastSubmitInfo.invoiceAddress = data.optString("invoiceAddress");
            lastSubmitInfo.invoiceCity = data.optString("invoiceCity");
            // invoiceAmount is read as a double, with 0 when absent. A string value such as "12.5"
            // is parsed by optDouble to 12.5, and a non-numeric one falls back to 0.
            lastSubmitInfo.invoiceAmount = data.optDouble("invoiceAmount", 0);
            lastSubmitInfo.invoiceContent = data.optString("invoiceContent");
            lastSubmitInfo.taxpayerIdentiNumber = data.optString("taxpayerIdentiNumber");
            lastSubmitInfo.registereAddress = data.optString("registereAddress");
            lastSubmitInfo.registereMobile = data.optString("registereMobile");
            lastSubmitInfo.openBank = data.optString("openBank");
            lastSubmitInfo.bankAccount = data.optString("bankAccount");
            lastSubmitInfo.remark = data.optString("remark");
            // Cleared before refilling, so the list holds only the latest reply's descriptions; a
            // missing array leaves it empty.
            lastSubmitInfo.invoiceAmtDescList.clear();
            JSONArray descs = data.optJSONArray("invoiceAmtDescList");
            for (int i = 0; descs != null && i < descs.length(); i++) {
                lastSubmitInfo.invoiceAmtDescList.add(descs.optString(i));
            }
        }
        // The base onParser is called even when data is null.
        super.onParser(success, data);
    }

	@Override
	public final void onParser(boolean success, JSONArray data) {
		super.onParser(success, data);
	}

	private void fade() {
	}

}
