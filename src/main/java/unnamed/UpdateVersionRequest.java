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

    @Override
    public final void sendRequest(RequestListener listener) {
    }

    @Override
    public final void onParser(boolean ignoredState, JSONObject localJSONObject) {
    }

    public final UpdateInfo getUpdateInfo() {
        return null;
    }

    public final boolean isForceUpdate() {
        return false;
    }

    // Never called.
    private void fade() {}

}
