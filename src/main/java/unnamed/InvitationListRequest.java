package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Request for the meeting invitations list. It shows loading and a toast.
 */
public final  class InvitationListRequest  extends BaseRequest{

    /**
     * Has no initializer, so it is null until something assigns it.
     */
    public ArrayList<InvitationEntry> invitations;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzE0");
    }

    public InvitationListRequest(Context context) {
        super(context);
        showLoading = true;
        showToast = true;
        funID = URLCenter.eARFuncID.E_MEETING_INVITATIONS_LIST;
    }

    /**
     * The answer lists the invitations under "invitations", each with InvitationEntry's field
     * names; a failed answer leaves the list empty.
     */
    @Override
    public final void onParser(boolean isSucceed, JSONObject localJSONObject) {
        invitations = new ArrayList<InvitationEntry>();
        if (isSucceed && localJSONObject != null) {
            parseInvitations(readArr(localJSONObject, "invitations"));
        }
        super.onParser(isSucceed, localJSONObject);
    }

    private void parseInvitations(JSONArray paramJSONArray) {
        for (int i = 0; paramJSONArray != null && i < paramJSONArray.length(); i++) {
            JSONObject json = readObj(paramJSONArray, i);
            if (json == null) {
                continue;
            }
            InvitationEntry entry = new InvitationEntry();
            entry.invitationId = readString(json, "invitationId");
            entry.meetingId = readString(json, "meetingId");
            entry.orderType = readInt(json, "orderType");
            entry.type = readInt(json, "type");
            entry.host = readString(json, "host");
            entry.invitee = readString(json, "invitee");
            entry.name = readString(json, "name");
            entry.status = readInt(json, "status");
            entry.cityId = readInt(json, "cityId");
            entry.cityName = readString(json, "cityName");
            entry.addr = readString(json, "addr");
            entry.postion = readString(json, "postion");
            entry.addrLat = readString(json, "addrLat");
            entry.addrLon = readString(json, "addrLon");
            entry.descLine1 = readString(json, "descLine1");
            entry.descLine2 = readString(json, "descLine2");
            entry.beginTime = readLong(json, "beginTime");
            entry.endTime = readLong(json, "endTime");
            entry.meetingDay = readInt(json, "meetingDay");
            entry.amount = readInt(json, "amount");
            entry.isLockAddr = readInt(json, "isLockAddr");
            invitations.add(entry);
        }
    }

    /**
     * Public setter, so callers can set the invite code before sending: the invitation with that
     * code is asked for (a meeting's code redeemed as a coupon).
     */
    public final void setInviteCode(String value) {
        params.put("inviteCode", value);
    }

    /**
     * The invitations are those of the current city, when one is known.
     */
    @Override
    public final void sendRequest(RequestListener listener) {
        if (app.cityInfo != null && !params.containsKey("cityId")) {
            params.put("cityId", app.cityInfo.cityId);
        }
        super.sendRequest(listener);
    }

    // Never called.
    private void fade() {}

}
