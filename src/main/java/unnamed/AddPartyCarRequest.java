/*
 * Asks the server to create a party car and keeps the server's reply in result before the base
 * parser runs.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 创建聚会用车（crmsupport/party/add?）
 */
public final class AddPartyCarRequest extends BaseRequest {

    /** 服务端返回的内容，成功后可读 */
    public JSONObject result;

    public AddPartyCarRequest(Context ctx) {
        super(ctx);
        funID = URLCenter.eARFuncID.E_ADD_PARTY_CAR;
        showLoading = true;
        // the server's reason for a refusal is told
        showToast = true;
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
        // A null reply leaves result as it was, which is null unless an earlier reply set it.
        if (data != null) {
            result = data;
        }
        super.onParser(success, data);
    }
}
