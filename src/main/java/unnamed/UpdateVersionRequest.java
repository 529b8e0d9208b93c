package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.mode.UpdateInfo;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * Request for the base version function. The constructor turns on the loading indicator and the
 * toast before the function ID is set.
 */
public final  class UpdateVersionRequest  extends BaseRequest{

    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    protected UpdateInfo updateInfo;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzA0");
    }

    /**
     * These fields are written after super(context), so they replace any values the base
     * constructor set.
     */
    public UpdateVersionRequest(Context context) {
        super(context);
        showLoading = true;
        showToast = true;
        funID = URLCenter.eARFuncID.E_BASE_VERSION;
    }

    /**
     * Asks whether there is a newer version than this app's (its version name).
     */
    @Override
    public final void sendRequest(RequestListener listener) {
        String version = AppUtils.getPackageInfo(context).versionName;
        params.put("version", version == null ? "" : version);
        super.sendRequest(listener);
    }

    /**
     * The answer: whether to upgrade, whether it is forced (focus), the new version, its notes and
     * the address of its APK.
     */
    @Override
    public final void onParser(boolean ignoredState, JSONObject localJSONObject) {
        if (ignoredState && localJSONObject != null) {
            UpdateInfo info = new UpdateInfo();
            info.upgrade = localJSONObject.optBoolean("upgrade", false);
            info.focus = localJSONObject.optBoolean("focus", false);
            info.newver = localJSONObject.optString("newver", "");
            info.msg = localJSONObject.optString("msg", "");
            info.address = localJSONObject.optString("address", "");
            updateInfo = info;
        }
        super.onParser(ignoredState, localJSONObject);
    }

    /**
     * Null until an answer came.
     */
    public final UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public final boolean isForceUpdate() {
        return updateInfo != null && updateInfo.upgrade && updateInfo.focus;
    }

    // Never called.
    private void fade() {}

}
