/*
 * Request that deletes a saved invoice recipient profile. Its constructor sets only the function
 * id and the loading flag, and nothing else is overridden.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

/**
 * 发票收货人地址删除
 * 
 */
public final class InvoicePriorSetDeleteRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("NjI5");
	}

    public InvoicePriorSetDeleteRequest(Context ctx) {
        super(ctx);
        funID = URLCenter.eARFuncID.E_INVOICE_PRIOR_SET_DELETE;
        showLoading = true;
    }

    private void fade() {
    }
}
