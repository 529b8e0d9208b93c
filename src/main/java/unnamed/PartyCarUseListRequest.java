/*
 * Sets up the party car list call with the loading view and toasts on, and puts the current city's
 * id in params when a city is known. Each reply replaces carUseList with entries read field by
 * field from the objects in the array.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.PartyCarUseEntry;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The party cars the user may take (crmsupport/party/list), by default for the current city
 * (cityId); one party's own is asked for with partyId instead. The answer is the list of entries,
 * each under PartyCarUseEntry's field names.
 */
public final class PartyCarUseListRequest extends BaseRequest {
    public ArrayList<PartyCarUseEntry> carUseList = new ArrayList<PartyCarUseEntry>();

    public PartyCarUseListRequest(Context context) {
        super(context);
        showLoading = true;
        showToast = true;
        funID = URLCenter.eARFuncID.E_PARTY_USE_CAR_LIST;
        // With no current city no cityId is put, so params hold only what the caller adds.
        if (PilotApp.getCurrentApp().cityInfo != null) {
            params.put("cityId", PilotApp.getCurrentApp().cityInfo.cityId);
        }
    }

    @Override
    public final void onParser(boolean success, JSONArray array) {
        // Replaced before anything is read, so a failed or null reply leaves an empty list, not
        // the previous one.
        carUseList = new ArrayList<PartyCarUseEntry>();
        for (int i = 0; success && array != null && i < array.length(); i++) {
            // Items that readObj returns as null are skipped, so carUseList may be shorter than
            // the array.
            JSONObject json = readObj(array, i);
            if (json == null) {
                continue;
            }
            PartyCarUseEntry entry = new PartyCarUseEntry();
            entry.partyId = readString(json, "partyId");
            entry.partyInvitationId = readString(json, "partyInvitationId");
            entry.name = readString(json, "name");
            entry.time = readString(json, "time");
            entry.detail = readString(json, "detail");
            entry.position = readString(json, "position");
            // The coordinates are kept as strings; nothing here parses them.
            entry.lat = readString(json, "lat");
            entry.lon = readString(json, "lon");
            entry.cityId = readString(json, "cityId");
            // perMaxPrice falls back to 0 when it is missing or not numeric.
            entry.perMaxPrice = json.optDouble("perMaxPrice", 0);
            entry.descLine1 = readString(json, "descLine1");
            entry.descLine2 = readString(json, "descLine2");
            entry.endDesc = readString(json, "endDesc");
            entry.isPop = readBoolean(json, "isPop", false);
            entry.payType = readInt(json, "payType");
            entry.payTypeDesc = readString(json, "payTypeDesc");
            carUseList.add(entry);
        }
        // The parent's handling runs only after carUseList has been rebuilt, so anything it starts
        // sees the new list.
        super.onParser(success, array);
    }
}
