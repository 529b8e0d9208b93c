/*
 * Request that updates a saved invoice profile. Its constructor sets the function id and the
 * loading flag. Both the error-code hook and onParser pass their arguments straight to the base
 * class.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 发票收货人地址修改
 * 
 */
public final class InvoicePriorSetModifyRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("NjMw");
	}

    public InvoicePriorSetModifyRequest(Context ctx) {
        super(ctx);
        funID = URLCenter.eARFuncID.E_INVOICE_PRIOR_SET_MODIFY;
        showLoading = true;
    }

	@Override
	public final void onDoErrorCode(int apiResponseStatus, JSONObject rawData) {
		super.onDoErrorCode(apiResponseStatus, rawData);
	}

	@Override
	public final void onParser(boolean success, Object data) {
		super.onParser(success, data);
	}

	private void fade() {
	}

}
