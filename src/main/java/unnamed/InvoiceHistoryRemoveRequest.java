/*
 * Request that removes a past invoice application. The constructor sets its function id and
 * loading flag. Both overrides pass their arguments straight to the base class, so all request and
 * reply handling is the base class's.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 删除历史申请数据网络请求
 */
public final class InvoiceHistoryRemoveRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("NjI1");
	}

    /**
     * @param ctx 上下文
     */
    public InvoiceHistoryRemoveRequest(Context ctx) {
        super(ctx);
        funID = URLCenter.eARFuncID.E_INVOICE_HISTORY_REMOVE;
        showLoading = true;
    }
    
    @Override
	public final void sendRequest(RequestListener listener) {
		super.sendRequest(listener);
	}

	@Override
	public final void onParser(boolean success, JSONObject data) {
		super.onParser(success, data);
	}

	private void fade() {
	}
	
}
