/*
 * Request set up only through its constructor, which sets the send function id, turns on loading
 * and toast feedback, and keeps the context in a private field.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

/**
 * 发票 发送电子发票 网络请求
 */
public final class ElectronicOrderSendRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("NjIz");
	}

    /** 上下文 */
    private Context mContext;

    public ElectronicOrderSendRequest(Context ctx) {
        super(ctx);
        mContext = ctx;
        funID = URLCenter.eARFuncID.E_ELECTRONIC_ORDER_SEND;
        showLoading = true;
        showToast = true;
    }

    private void fade() {
    }
}
