package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.CustomIconQueryRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查询定制服务的请求
 */
public final class CustomServiceQueryRequest extends BaseRequest {

    /**
     * Both lists start empty rather than null, so callers can read them before any response
     * arrives.
     */
    public ArrayList<CustomIconInfo> customIconList = new ArrayList();
    public ArrayList<CustomIconInfo> selectedIconList = new ArrayList();
    /**
     * Keeps its own copy of the constructor context, separate from whatever the base request
     * stores.
     */
    public Context mContext;

    static {
        ELibrary.getLibrary().i1("Nzkz");
    }

    /**
     * Calls the custom service query function with loading indicator and toasts on.
     */
    public CustomServiceQueryRequest(Context context) {
        super(context);
        this.mContext = context;
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_QUERY_CUSTOM_SERVICE;
    }

    public final void queryCustomIcons(CustomIconQueryRequest info) {
    }

    @Override
    public final void onParser(boolean suc, JSONObject json) {
    }

    /**
     * The type argument lets one parser handle more than one icon list.
     */
    public final void parseIconList(JSONArray jsonArray, int type) {
    }

    private void fade() {
    }
}
