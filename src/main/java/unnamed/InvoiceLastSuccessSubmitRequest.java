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
		// Runs once on first class load.
		ELibrary.getLibrary().i1("NjI3");
	}

    public InvoiceLastSuccessSubmitInfo lastSubmitInfo;

    public InvoiceLastSuccessSubmitRequest(Context ctx) {
        super(ctx);
        // lastSubmitInfo is non-null from construction. Neither onParser override here reads the
        // response into it.
        lastSubmitInfo = new InvoiceLastSuccessSubmitInfo();
        showLoading = true;
        funID = URLCenter.eARFuncID.E_INVOICE_LAST_SUCCESS_SUBMIT;
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
    }

	@Override
	public final void onParser(boolean success, JSONArray data) {
	}

	private void fade() {
	}

}
