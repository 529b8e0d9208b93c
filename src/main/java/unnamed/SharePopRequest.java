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
     * Stays null until something assigns it; the constructor never sets it.
     */
    public ShareRewardInfo shareReward;

    static {
        ELibrary.getLibrary().i1("ODAz");
    }

    /**
     * Sets only the function id; the loading and toast flags keep the base request defaults.
     */
    public SharePopRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_SHARE_POP;
    }

    public final void requestShare(String orderId, RequestListener listener) {
    }

    @Override
    public final void onParser(boolean suc, JSONObject json) {
    }

    private void fade() {
    }


}
