package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发票收货人地址列表
 * 
 */
public final class InvoicePriorSetListRequest extends BaseRequest {

	static {
		// Runs once on first class load.
		ELibrary.getLibrary().i1("NjMx");
	}

    public List<InvoiceProfile> priorSetList;
    public List<String> priorSetIds;
    public List<String> priorSetNames;

    public InvoicePriorSetListRequest(Context ctx) {
        super(ctx);
        // All three lists start empty, not null.
        priorSetList = new ArrayList<InvoiceProfile>();
    	priorSetIds = new ArrayList<String>();
        priorSetNames = new ArrayList<String>();
        funID = URLCenter.eARFuncID.E_INVOICE_PRIOR_SET_LIST;
        showLoading = true;
    }

	/**
	 * The base sendRequest is not called, so listener is not invoked from here.
	 */
	@Override
	public final void sendRequest(RequestListener listener) {
	}

	/**
	 * The response is not read, so all three lists stay empty.
	 */
	@Override
	public final void onParser(boolean success, JSONObject data) {
	}

	private void fade() {
	}

}
