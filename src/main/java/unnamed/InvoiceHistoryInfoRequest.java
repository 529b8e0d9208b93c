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
        // Runs once on first class load.
        ELibrary.getLibrary().i1("NjI2");
    }

    public InvoiceHistoryDetail historyDetail;
    public InvoiceHistoryInfoRequest(Context ctx) {
        super(ctx);
        // historyDetail exists from construction, with empty lists.
        historyDetail = new InvoiceHistoryDetail();
        funID = URLCenter.eARFuncID.E_INVOICE_HISTORY_INFO;
        showLoading = true;
    }

    /**
     * The base sendRequest is not called, so listener is not invoked from here.
     */
    @Override
    public final void sendRequest(RequestListener listener) {
    	
    }
    
	@Override
	public final void onParser(boolean success, JSONObject data) {
	}

	private void fade() {
	}
}
