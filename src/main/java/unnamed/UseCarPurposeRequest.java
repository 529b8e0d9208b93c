/*
 * Asks the server for a list and turns each JSON object in the array answer into a
 * ContactSelectInfo holding only its name, kept in purposeList.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Intro: 用车目的
 */
public final class UseCarPurposeRequest extends BaseRequest {
    /**
     * Never null after construction, which CompanyRequestCallback relies on when it loops over it.
     */
    public ArrayList<ContactSelectInfo> purposeList = new ArrayList<>();
    /**
     * Scratch slot for the entry being built; after a parse it still points at the last one added.
     */
    private ContactSelectInfo purposeItem;

    static {
        ELibrary.getLibrary().i1("MTE5NA==");
    }

    public UseCarPurposeRequest() {
        funID = URLCenter.eARFuncID.E_USECARPURPOSE_LISE;
    }

    @Override public final void onParser(boolean isSuccess, JSONObject jObject) {
        super.onParser(isSuccess, jObject);
    }

    /**
     * The purposes of the enterprise (crm/ent/useCarPurposes): a list of {name}.
     */
    @Override public final void onParser(boolean isSuccess, JSONArray array) {
        // A failed or null answer leaves an empty list, so callers then see no purposes.
        purposeList = new ArrayList<>();
        if (isSuccess && array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Non-object entries give null and are skipped.
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    purposeItem = new ContactSelectInfo();
                    // A missing "name" becomes an empty string.
                    purposeItem.name = item.optString("name");
                    purposeList.add(purposeItem);
                }
            }
        }
        // Called after purposeList is rebuilt, so any handling in super happens with the full
        // list.
        super.onParser(isSuccess, array);
    }

    private void fade() {}
}
