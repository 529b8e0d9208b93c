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

    /**
     * The list starts empty. Loading is turned off, and showToast keeps whatever value BaseRequest
     * gives it.
     */
    public IdentityTypeRequest(Context context) {
        super(context);
        this.identityTypes = new ArrayList();
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_USER_LIST_IDENTITYTYPE;
        this.showLoading = false;
    }

    /**
     * Both array and object responses have their own parser overload.
     */
    @Override
    public final void onParser(boolean success, JSONArray jsonArray) {
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
    }

    @Override
    public final void sendRequest(BaseRequest.RequestListener listener) {
    }
}
