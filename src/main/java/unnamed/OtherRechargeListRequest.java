package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.MyUserRechargeForOtherEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OtherRechargeListRequest extends BaseRequest {
    /**
     * Package-private and starts at 0.
     */
    int size;
    public ArrayList<MyUserRechargeForOtherEntry> list;

    static {
        ELibrary.getLibrary().i1("OTQ0");
    }

    private void fade() {
    }

    /**
     * size starts at 0 and list starts empty. The app instance is taken, and both the loading and
     * toast flags are on.
     */
    public OtherRechargeListRequest(Context context) {
        super(context);
        this.size = 0;
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_USER_FOROTHERSDESC;
        this.showLoading = true;
        this.showToast = true;
        this.list = new ArrayList();
    }

    /**
     * The page number is taken as given; no range check is done here.
     */
    public final void loadPage(int page) {
    }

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
