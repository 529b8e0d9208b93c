/*
 * Queries the party-ride configuration without a loading indicator, keeping the response object in
 * result for callers.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 聚会用车配置（crmsupport/party/config?）
 */
public final class PartyParamRequest extends BaseRequest {

    /** 服务端返回的内容，成功后可读 */
    public JSONObject result;

    public PartyParamRequest(Context ctx) {
        super(ctx);
        funID = URLCenter.eARFuncID.E_QUERY_PARTY_PARAM;
        showLoading = false;
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
        // The body is stored whether or not success is true; a null body leaves the earlier result
        // in place.
        if (data != null) {
            result = data;
        }
        super.onParser(success, data);
    }
}
