package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Request that fetches the user preference list. It shows loading and a toast.
 */
public final  class UserPreferenceFetchRequest  extends BaseRequest{

    /**
     * Starts as an empty list rather than null, so readers can iterate it before any parse.
     */
    public ArrayList<UserPreferenceInfo> list = new ArrayList<>();

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzA2");
    }

    public UserPreferenceFetchRequest(Context context) {
        super(context);
        showLoading = true;
        showToast = true;
        funID = URLCenter.eARFuncID.E_GET_USER_PREFERENCE_LIST;
    }

    @Override
    public final void onParser(boolean isSucceed, JSONObject localJSONObject) {
    }

    // Never called.
    private void fade() {}

}
