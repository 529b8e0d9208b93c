/*
 * Fetches what a trip share shows (funID E_USER_ORDER_SHARE). It maps the reply onto ShareInfo
 * with fastjson, working from the reply's JSON text.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 行程分享的请求
 */
public final class OrderShareRequest extends BaseRequest {

    /**
     * Not reset between calls: a reply that maps to nothing leaves the earlier ShareInfo in place.
     */
    public ShareInfo shareInfo;

    static {
        ELibrary.getLibrary().i1("Nzk5");
    }

    public OrderShareRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_USER_ORDER_SHARE;
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }

    /**
     * The reply is what the share shows, under the names of ShareInfo.
     */
    @Override
    public final void onParser(boolean suc, JSONObject json) {
        if (suc && json != null) {
            shareInfo = com.alibaba.fastjson.JSON.parseObject(json.toString(), ShareInfo.class);
        }
        // BaseRequest hears success only when the reply was good and shareInfo is set afterwards.
        super.onParser(suc && shareInfo != null, json);
    }

    private void fade() {
    }


}
