/*
 * Request that creates a saved invoice recipient profile. Its constructor sets only the function
 * id and the loading flag, and nothing else is overridden.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

/**
 * 发票收货人地址新建
 * 
 */
public final class InvoicePriorSetAddRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("NjI4");
	}

    public InvoicePriorSetAddRequest(Context ctx) {
        super(ctx);
        funID = URLCenter.eARFuncID.E_INVOICE_PRIOR_SET_ADD;
        showLoading = true;
    }

    private void fade() {
    }
}
