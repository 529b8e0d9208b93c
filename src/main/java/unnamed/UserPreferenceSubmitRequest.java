/*
 * Request that sends the user's preference choices. The constructor sets the function id and turns
 * on the loading view and toasts. buildPreferenceJson turns a list into the array of chosen ids.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;

import java.util.ArrayList;

import org.json.JSONArray;

public final  class UserPreferenceSubmitRequest  extends BaseRequest{

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzA1");
    }

    public UserPreferenceSubmitRequest(Context context) {
        super(context);
        showLoading = true;
        showToast = true;
        funID = URLCenter.eARFuncID.E_PUT_USER_PREFERENCE_LIST;
    }

    /**
     * Static, so callers build the array without a request instance; ids keep the list's order,
     * and an empty list or one with no SELECT option gives an empty array.
     */
    public static JSONArray buildPreferenceJson(ArrayList<UserPreferenceInfo> list) {
        // The ids of the preferences picked "yes".
        JSONArray ids = new JSONArray();
        for (UserPreferenceInfo info : list) {
            if (info.option == UserPreferenceInfo.SELECT) {
                ids.put(info.id);
            }
        }
        return ids;
    }

    // Never called.
    private void fade() {}

}
