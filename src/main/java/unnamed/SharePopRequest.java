/*
 * Asks whether a trip's share reward is offered (funID E_SHARE_POP). requestShare puts the orderId
 * and sends, and onParser maps the reply onto ShareRewardInfo through fastjson.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.ShareRewardInfo;

import org.json.JSONObject;

/**
 * 获取分享信息的请求
 */
public final class SharePopRequest extends BaseRequest {

    /**
     * Kept from an earlier reply when the latest one maps to nothing.
     */
    public ShareRewardInfo shareReward;

    static {
        ELibrary.getLibrary().i1("ODAz");
    }

    public SharePopRequest(Context context) {
        super(context);
        // Loading and toast stay as BaseRequest sets them.
        this.funID = URLCenter.eARFuncID.E_SHARE_POP;
    }

    /**
     * Asks whether the trip's share reward is offered.
     */
    public final void requestShare(String orderId, RequestListener listener) {
        params.put("orderId", orderId);
        sendRequest(listener);
    }

    /**
     * The reply is the offer under the names of ShareRewardInfo.
     */
    @Override
    public final void onParser(boolean suc, JSONObject json) {
        if (suc && json != null) {
            shareReward = com.alibaba.fastjson.JSON.parseObject(json.toString(), ShareRewardInfo.class);
        }
        // Success reaches BaseRequest only when shareReward is set after the reply.
        super.onParser(suc && shareReward != null, json);
    }

    private void fade() {
    }


}
