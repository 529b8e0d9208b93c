package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.patch.controller.UpgradePatchModel;

import org.json.JSONObject;

/**
 * 升级补丁请求
 */
public final class UpgradePatchRequest extends BaseRequest {

    /**
     * Package-visible, so other classes in this package can read the model.
     */
    UpgradePatchModel upgradeModel;

    static {
        ELibrary.getLibrary().i1("MTIwMA==");
    }

    public UpgradePatchRequest(Context context) {
        super(context);
        // funID is set after super(context) returns, so the base constructor cannot overwrite it.
        funID = URLCenter.eARFuncID.E_UPGRADE_PATCH;
    }

    @Override
    public final void sendRequest(RequestListener listener) {
    }

    @Override
    public final void onParser(boolean isSuccess, JSONObject jObject) {
    }

    private void fade() {}
}
