package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * The home page's data (base/mainnew), asked for on every return to the map with the gift mall's
 * version the app last stored (versionCode). The answer says whether messages wait for the user
 * (hasNewMessage), the mall's current version (versionCode) and the service hot-line
 * (servicePhone).
 */
public final class HomepageRequest extends BaseRequest {
    public boolean hasNewMessage;
    public int versionCode;
    public String servicePhone = "";

    public HomepageRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_BASE_HOMEPAGE;
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            hasNewMessage = readBoolean(json, "hasNewMessage", false);
            versionCode = readInt(json, "versionCode");
            servicePhone = readString(json, "servicePhone");
        }
        super.onParser(success, json);
    }
}
