/*
 * Asks the server for a list and turns each JSON object in the array answer into a
 * CountryCodeEntry with code and name, kept in orderInfoList.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountCenterRequest extends BaseRequest {
    /**
     * Replaced by a fresh list on every array parse, so a reference taken earlier keeps the old
     * entries.
     */
    public ArrayList<CountryCodeEntry> orderInfoList = new ArrayList<>();
    /**
     * Scratch slot for the entry being built; after a parse it still points at the last one added.
     */
    private CountryCodeEntry orderInfo;

    static {
        ELibrary.getLibrary().i1("MTE5Mw==");
    }

    public AccountCenterRequest() {
        funID = URLCenter.eARFuncID.E_ACCOUNTCENTER_LIST;
    }

    @Override public final void onParser(boolean isSuccess, JSONObject jObject) {
        super.onParser(isSuccess, jObject);
    }

    /**
     * The settlement centres of the enterprise (crm/ent/settleCenters): a list of {code, name}.
     */
    @Override public final void onParser(boolean isSuccess, JSONArray array) {
        // On failure or a null array the list stays empty rather than keeping the previous answer.
        orderInfoList = new ArrayList<>();
        if (isSuccess && array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Entries that are not JSON objects give null here and are skipped.
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    orderInfo = new CountryCodeEntry();
                    // A missing "code" or "name" key becomes an empty string, not null.
                    orderInfo.code = item.optString("code");
                    orderInfo.name = item.optString("name");
                    orderInfoList.add(orderInfo);
                }
            }
        }
        // Calling super last means any handling it does happens after orderInfoList is complete.
        super.onParser(isSuccess, array);
    }

    private void fade() {}
}
