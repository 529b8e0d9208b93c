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

    /**
     * Asks for the patch of the app version in params (set by PatchDataController); a new answer
     * replaces the model of the last one.
     */
    @Override
    public final void sendRequest(RequestListener listener) {
        upgradeModel = null;
        super.sendRequest(listener);
    }

    /**
     * The answer is the patch the server holds for this app version: its version, its strategy and
     * where to download it; no downloadUrl means there is none.
     */
    @Override
    public final void onParser(boolean isSuccess, JSONObject jObject) {
        if (isSuccess && jObject != null) {
            UpgradePatchModel model = new UpgradePatchModel();
            model.patchVersion = jObject.optString("patchVersion");
            model.upgradeStrategy = jObject.optInt("upgradeStrategy");
            model.downloadUrl = jObject.optString("downloadUrl");
            upgradeModel = model;
        }
        super.onParser(isSuccess, jObject);
    }

    private void fade() {}
}
