/*
 * Request for the user's preference list. The constructor sets the function id and turns on the
 * loading view and toasts. onParser turns the answer's hobbiesList array into UserPreferenceInfo
 * items, then hands the answer to the base parser.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final  class UserPreferenceFetchRequest  extends BaseRequest{

    /**
     * Starts empty; replaced on each successful answer and left as it was after a failed one.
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
        if (isSucceed) {
            list = new ArrayList<>();
            // A missing array leaves the new list empty; the loop condition covers null.
            JSONArray hobbies = readArr(localJSONObject, "hobbiesList");
            for (int i = 0; hobbies != null && i < hobbies.length(); i++) {
                JSONObject json = readObj(hobbies, i);
                // Elements that are not objects are skipped rather than added as blank entries.
                if (json == null) {
                    continue;
                }
                UserPreferenceInfo info = new UserPreferenceInfo();
                info.id = readString(json, "id");
                info.title = readString(json, "title");
                info.desc = readString(json, "desc");
                info.yesUrl = readString(json, "yesUrl");
                info.noUrl = readString(json, "noUrl");
                // option falls back to SELECT when the answer omits it.
                info.option = readInt(json, "option", UserPreferenceInfo.SELECT);
                info.yesRemark = readString(json, "yesRemark");
                info.noRemark = readString(json, "noRemark");
                list.add(info);
            }
        }
        super.onParser(isSucceed, localJSONObject);
    }

    // Never called.
    private void fade() {}

}
