/*
 * Queries the party-ride share info with a loading indicator and the server's toasts; onParser
 * stores any non-null response in result, even on failure, before the base class handles it.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 聚会用车分享信息（crmsupport/party/share?）
 */
public final class SharePartyCarRequest extends BaseRequest {

    /** 服务端返回的内容，成功后可读 */
    public JSONObject result;

    public SharePartyCarRequest(Context ctx) {
        super(ctx);
        funID = URLCenter.eARFuncID.E_SHARE_PARTY_CAR;
        showLoading = true;
        // the server's reason for a refusal is told
        showToast = true;
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
        if (data != null) {
            result = data;
        }
        super.onParser(success, data);
    }
}
