/*
 * Fetches the list of identity-document types and stores each one as an IdInfo (id and name) in
 * identityTypes. An object answer whose "list" is an array is routed to the array parser, so both
 * answer shapes end in the same list. Any other object goes to the base parser untouched.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.IdInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IdentityTypeRequest extends BaseRequest {
    public ArrayList<IdInfo> identityTypes;

    static {
        ELibrary.getLibrary().i1("OTM3");
    }

    private void fade() {
    }

    public IdentityTypeRequest(Context context) {
        super(context);
        this.identityTypes = new ArrayList();
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_USER_LIST_IDENTITYTYPE;
        // Loads quietly, with no loading indicator.
        this.showLoading = false;
    }

    /**
     * The ID types the banks take, each {id, name}, in the server's order.
     */
    @Override
    public final void onParser(boolean success, JSONArray jsonArray) {
        // The list is cleared on every array parse, even a failed one, so after a failure
        // identityTypes is empty rather than stale.
        identityTypes = new ArrayList<IdInfo>();
        for (int i = 0; success && jsonArray != null && i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                IdInfo info = new IdInfo();
                info.id = item.optString("id", "");
                info.idName = item.optString("name", "");
                identityTypes.add(info);
            }
        }
        super.onParser(success, jsonArray);
    }

    /** An answer with the list under "list". */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        // When the object has no "list" array, identityTypes is not touched and keeps its earlier
        // contents.
        if (json != null && json.optJSONArray("list") != null) {
            onParser(success, json.optJSONArray("list"));
        } else {
            super.onParser(success, json);
        }
    }

    @Override
    public final void sendRequest(BaseRequest.RequestListener listener) {
        super.sendRequest(listener);
    }
}
